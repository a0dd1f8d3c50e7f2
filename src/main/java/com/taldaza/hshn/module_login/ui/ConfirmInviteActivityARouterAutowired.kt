/*
 * Fills ConfirmInviteActivity's route argument when ARouter calls inject. The target must be a
 * ConfirmInviteActivity, or the cast throws ClassCastException. The Parcelable extra "inviteInfo"
 * is then copied into its field, and the field is null when the extra is absent.
 */
package com.taldaza.hshn.module_login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ConfirmInviteActivity 的路由参数注入
 */

class `ConfirmInviteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ConfirmInviteActivity
        substitute.inviteInfo = substitute.intent.getParcelableExtra("inviteInfo")
    }
}
