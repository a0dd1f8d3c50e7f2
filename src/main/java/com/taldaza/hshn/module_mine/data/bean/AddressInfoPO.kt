package com.taldaza.hshn.module_mine.data.bean

import b.b.b.a

data class AddressInfoPO(val code: String, val name: String) : a {
    /**
     * Only name is returned as the picker text. The code value never appears in the label.
     */
    override fun getPickerViewText(): String = name
}
