/*
 * Fills MineFaceIdentifyActivity.identityInfo from the "info" Parcelable extra of its launch
 * intent.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此类，为 MineFaceIdentifyActivity 注入路由参数
class `MineFaceIdentifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws when target is not a MineFaceIdentifyActivity; an absent extra leaves
        // identityInfo null.
        val substitute = target as MineFaceIdentifyActivity
        substitute.identityInfo = substitute.intent.getParcelableExtra("info")
    }
}
