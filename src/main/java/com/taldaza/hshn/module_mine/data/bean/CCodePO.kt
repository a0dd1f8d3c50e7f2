package com.taldaza.hshn.module_mine.data.bean

/**
@Description:  市
 */
data class CCodePO(val code: String, val name: String, val children: List<AddressInfoPO>)
