/*
 * Callback interface that receives a field's full text after each change.
 */
package com.taldaza.hshn.common_res.view.edittext

interface OnAfterTextChangeListener {
    fun onAfterTextChangeListener(text:String)
}
