/*
 * A code-and-name pair that a picker shows by its name.
 */
package com.taldaza.hshn.module_mine.data.bean

import com.contrarywind.interfaces.IPickerViewData

data class AddressInfoPO(val code: String, val name: String) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
