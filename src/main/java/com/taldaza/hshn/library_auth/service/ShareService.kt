/*
 * Declares the share contract and supplies a single ShareServiceImpl, built lazily under a lock on
 * the first getShareService call.
 */
package com.taldaza.hshn.library_auth.service

import com.taldaza.hshn.library_auth.impl.ShareServiceImpl
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

interface ShareService {

    /**
     * toSession 为 true 分享给微信好友，否则分享到朋友圈；tag 为分享图片地址
     */
    suspend fun share(toSession: Boolean, tag: String?, title: String?, shareLink: String?, shareDes: String?)
}

private val shareServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ShareServiceImpl()
}

/**
 * Every callback body is empty, so any cancel, completion or error delivered to this listener is
 * ignored.
 */
private val shareCallback = object : IUiListener {
    override fun onCancel() {
    }

    override fun onComplete(response: Any?) {
    }

    override fun onError(error: UiError?) {
    }
}


fun getShareService(): ShareService =
        shareServiceLazy.value
