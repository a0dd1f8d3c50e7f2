/*
 * Holds one region entry by code and name, plus its nested CCodePO children.
 */
package com.taldaza.hshn.module_mine.data.bean

data class PCACodePO(
    val code: String,
    val name: String,
    val children: List<CCodePO>
)
