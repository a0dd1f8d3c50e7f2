package com.taldaza.hshn.library_auth.service

interface ShareService {

    /**
     * toSession 为 true 分享给微信好友，否则分享到朋友圈；tag 为分享图片地址
     */
    suspend fun share(toSession: Boolean, tag: String?, title: String?, shareLink: String?, shareDes: String?)
}
