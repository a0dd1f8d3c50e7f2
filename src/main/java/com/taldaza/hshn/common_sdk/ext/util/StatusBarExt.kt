/*
 * Wraps ImmersionBar for status bar styling: every function starts a fresh builder for the given
 * activity and chains transparency, font colour, a background colour or a title-bar offset.
 * Nothing is kept between calls.
 */
package com.taldaza.hshn.common_sdk.ext.util

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

/**
 * 透明状态栏，白色字体
 */
fun statusBarTransparentLight(activity: Activity) {
    // The chain before init() only configures; init() applies it to the activity.
    ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(false).init()
}

/**
 * 透明状态栏，黑色字体
 */
fun statusBarTransparentDark(activity: Activity) {
    ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init()
}

/**
 * 透明状态栏，黑色字体，view（标题栏）下移状态栏的高度
 */
fun statusBarTransparentDarkView(activity: Activity, view: View) {
    ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).titleBar(view).init()
}

/**
 * 透明状态栏，白色字体，view（标题栏）下移状态栏的高度
 */
fun statusBarTransparentLightView(activity: Activity, view: View) {
    ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(false).titleBar(view).init()
}

/**
 * Takes a packed ARGB colour value, not a colour resource id.
 */
fun statusBarColor(activity: Activity, @ColorInt color: Int) {
    ImmersionBar.with(activity).statusBarColorInt(color).init()
}

/**
 * 状态栏黑色字体
 */
fun statusBarDark(activity: Activity) {
    ImmersionBar.with(activity).statusBarDarkFont(true).init()
}

/**
 * 状态栏白色字体
 */
fun statusBarLight(activity: Activity) {
    ImmersionBar.with(activity).statusBarDarkFont(false).init()
}

/**
 * view 的高度设为状态栏高度
 */
fun statusBarView(fragment: Fragment, view: View) {
    // Works on a fragment and a view rather than styling the activity's bar.
    ImmersionBar.setStatusBarView(fragment, view)
}
