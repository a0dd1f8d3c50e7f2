/*
 * Declares the payment contract and hands out one shared PayServiceImpl, created on the first
 * getPayService call under a lock.
 */
package com.taldaza.hshn.library_auth.service

import android.app.Activity
import com.taldaza.hshn.library_auth.data.PayBean
import com.taldaza.hshn.library_auth.impl.PayServiceImpl
import com.jeremyliao.liveeventbus.core.Observable

interface PayService {

    suspend fun pay(activity: Activity, payParams: String): Map<String, String>

    fun observePayResult(payBean: PayBean): Observable<Int>
}

/**
 * Synchronized lazy, so concurrent first callers all receive the same instance.
 */
private val payServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    PayServiceImpl()
}

fun getPayService(): PayService =
        payServiceLazy.value
