/*
 * ARouter service that other modules look up by path; goWeb opens the web activity route with the
 * given URL and title, and init needs no setup.
 */
package com.taldaza.hshn.module_web.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_service.WebNavigationService

@Route(path = "/web/service/webService")
class WebRouteServiceImpl : WebNavigationService {

    override fun goWeb(url: String?, title: String?) {
        navigation("/web/activity/web", "url" to url, "title" to title)
    }


    override fun init(context: Context?) {
    }
}
