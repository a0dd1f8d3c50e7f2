package com.taldaza.hshn.library_auth.service

import com.taldaza.hshn.library_auth.impl.PayServiceImpl
import kotlin.LazyThreadSafetyMode

/**
 * Built on the first getPayService call; the SYNCHRONIZED lock makes concurrent first calls share
 * one instance.
 */
private val payServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    PayServiceImpl()
}

fun getPayService(): PayService =
        payServiceLazy.value
