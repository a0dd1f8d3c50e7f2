/*
 * Router-provided service for opening a web page; the title may be omitted.
 */
package com.taldaza.hshn.common_service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 打开网页的路由服务（/web/service/webService）
 */
interface WebNavigationService : IProvider {
    fun goWeb(url: String?, title: String? = null)
}
