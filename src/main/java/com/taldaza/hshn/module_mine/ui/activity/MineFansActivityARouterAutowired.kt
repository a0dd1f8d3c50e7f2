/*
 * Sets MineFansActivity.fansCount from the "fansCount" string extra of its launch intent.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此类，为 MineFansActivity 注入路由参数
class `MineFansActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MineFansActivity
        // When the extra is absent, fansCount keeps its default "0".
        substitute.intent.getStringExtra("fansCount")?.let { substitute.fansCount = it }
    }
}
