@file:JvmName("a")

package com.chad.library.adapter.base.h

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Passing false uses this group's layout params but does not attach the view, so the caller adds
 * it.
 */
fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View =
    LayoutInflater.from(this.context).inflate(layoutResId, this, false)
