package com.taldaza.hshn.library_auth.service

interface ShareService {

    /**
     * Suspending call; every share field, including both URLs, is passed as a plain string.
     */
    suspend fun share(isFriendCircle: Boolean, title: String, content: String, url: String, imgUrl: String)
}
