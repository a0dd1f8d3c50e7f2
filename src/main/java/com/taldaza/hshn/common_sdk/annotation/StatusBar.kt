package com.taldaza.hshn.common_sdk.annotation

/**
 * 标注的 Activity 自行设置状态栏，基类不再设置默认样式
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class StatusBar
