/*
 * Looks up private fields and a method once, when the object is first used: Intent's extras field,
 * plus Bundle's map field and unparcel method. From Lollipop on, the last two are found on
 * BaseBundle; before that, on Bundle. All three are made accessible for reflection. If a lookup
 * throws, the stack trace is printed, and any lateinit field left unassigned throws when it is
 * read.
 */
package com.taldaza.hshn.common_sdk.util

import android.annotation.SuppressLint
import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * 通过反射访问Intent的mExtras以及Bundle的mMap和unparcel
 */
@SuppressLint("DiscouragedPrivateApi")
object IntentFieldMethod {
    lateinit var mExtras: Field
    lateinit var mMap: Field
    lateinit var unparcel: Method
    init {
        try {
            mExtras = Intent::class.java.getDeclaredField("mExtras")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mMap = BaseBundle::class.java.getDeclaredField("mMap")
                unparcel = BaseBundle::class.java.getDeclaredMethod("unparcel")
            } else {
                mMap = Bundle::class.java.getDeclaredField("mMap")
                unparcel = Bundle::class.java.getDeclaredMethod("unparcel")
            }

            mExtras.isAccessible = true
            mMap.isAccessible = true
            unparcel.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
