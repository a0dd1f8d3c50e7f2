/*
 * Shows the invite screen: the signed-in user's phone number, avatar and a QR code, plus buttons
 * that share an invite link. On creation it fills in the user fields and asks the view model for
 * the invite URL. When that state arrives, the observer stores the URL in shareUrl, draws the
 * avatar into the QR code and shows each share button only if its flag allows it. A share click
 * reads shareUrl at that moment and appends the encoded phone, the same suffix the QR code
 * carries.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.ext.load
import com.taldaza.hshn.common_sdk.ext.parseState
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.loge
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDarkView
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat
import com.taldaza.hshn.library_auth.service.getShareService
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_login.data.userInfoHelper
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.databinding.MineActivityInviteCodeBinding
import com.taldaza.hshn.module_mine.viewmodel.MineInviteCodeViewModel
import com.king.zxing.util.CodeUtils
import kotlinx.coroutines.launch

@Route(path = "/mine/activity/invite")
class MineInviteCodeActivity : BaseActivity<MineInviteCodeViewModel, MineActivityInviteCodeBinding>() {
    // Invite code: the user's phone number, Base64-encoded
    private val encodedPhone = userInfoHelper.loadUserInfo()?.telephone.orEmpty().toByteArray().let { Base64.encodeToString(it, Base64.NO_WRAP) }
    private var qrBitmap: Bitmap? = null
    private var avatarBitmap: Bitmap? = null
    private fun buildTitleBar() = TitleBar(this)

    override fun initView(savedInstanceState: Bundle?) {
        statusBarTransparentDarkView(this, buildTitleBar().getTitleBarView())
        buildTitleBar().setTitleText(R.string.mine_invite_friends_title.toResString())
        buildTitleBar().getTitleBarView().setBackgroundColor(R.color.transparent.toColorInt())
        val info = UserInfoHelper.instance.loadUserInfo()
        mDatabind.userInviteCode.text = info?.telephone
        mDatabind.userHead.load(info?.headImg, R.drawable.ic_default_avatar)
        mDatabind.userHead.postDelayed(NoOpRunnable, 50)
        // The result arrives through userInviteUrlData, handled in createObserver.
        mViewModel.requestUserInviteUrl()
        initListeners()
    }

    private fun initListeners() {
        mDatabind.wxFriend.clickNoRepeat { inviteShare(true) }
        mDatabind.wxCircle.clickNoRepeat { inviteShare(false) }
    }

    private fun inviteShare(isFriend: Boolean) {
        lifecycleScope.launch {
            val imgUrl = userInfoHelper.loadUserInfo()?.headImg.toString()
            val title = "${userInfoHelper.loadUserInfo()?.userName}邀请您注册示例平台"
            // The encoded phone is appended straight after the server URL, then the share target:
            // 0 for a friend, 1 for the circle. For example, phone "123" gives the suffix
            // "MTIz&type=0" when sharing to a friend.
            val url = "${mViewModel.shareUrl.get()}$encodedPhone&type=${if (isFriend) 0 else 1}"
            getShareService().share(isFriend, imgUrl, title, url, "群英荟萃，生生不息")
        }
    }

    override fun createObserver() {
        mViewModel.userInviteUrlData.observe(this) {
            parseState(it, {
                mViewModel.shareUrl.set(it.url)
                // Captures the avatar view as currently drawn. If its image has not loaded yet,
                // the default avatar is what ends up in the QR code.
                avatarBitmap = mDatabind.userHead.drawToBitmap()
                // The QR code holds the URL plus the encoded phone, with no type parameter. It is
                // 160dp square and uses the avatar bitmap as the centre logo at a 0.3 ratio.
                mDatabind.qrCodeImage.setImageBitmap(CodeUtils.createQRCode(it.url + encodedPhone, SizeUtils.dp2px(160F), avatarBitmap, 0.3f))
                // A share button shows only when its flag is exactly "1". Any other value,
                // including null, hides it.
                mDatabind.wxFriend.visibility = if (it.openWx == "1") View.VISIBLE else View.GONE
                mDatabind.wxCircle.visibility = if (it.openWxCircle == "1") View.VISIBLE else View.GONE
            },{
                // On failure only the error is logged, so shareUrl keeps its previous value and
                // the buttons keep their layout visibility.
                it.errorMsg.loge()
            })
        }
    }

    override fun layoutId() = R.layout.mine_activity_invite_code
    override fun onDestroy() {
        qrBitmap = null
        avatarBitmap = null
        super.onDestroy()
    }
}
