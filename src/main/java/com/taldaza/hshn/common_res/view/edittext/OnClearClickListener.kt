/*
 * Callback interface that is notified when a field's clear action is clicked.
 */
package com.taldaza.hshn.common_res.view.edittext

interface OnClearClickListener{
    fun onClearClickListener()
}
