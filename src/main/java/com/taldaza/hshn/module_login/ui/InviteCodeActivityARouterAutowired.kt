/*
 * Fills InviteCodeActivity's route argument when ARouter calls inject. The target must be an
 * InviteCodeActivity, or the cast throws ClassCastException. The int extra "form" is read, and the
 * field's current value, 0 by default, is kept when the extra is absent.
 */
package com.taldaza.hshn.module_login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/***
 * InviteCodeActivity 的路由参数注入
 */

class `InviteCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InviteCodeActivity
        substitute.form = substitute.intent.getIntExtra("form", substitute.form)
    }
}
