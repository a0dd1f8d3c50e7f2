/*
 * Fills a MineInputActivity's type field from the int extra "type" on its launching intent, after
 * fetching the SerializationService from ARouter.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineInputActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as MineInputActivity
        // A missing extra keeps the field's current value, which is 0 by default.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)

    }
}
