/*
 * Share dialog that reads a tag, title, link and description from its arguments and hands them to
 * the share service when one of two WeChat buttons is tapped. initView unpacks the arguments into
 * fields before wiring the clicks, so the getters return null until it has run. Each click starts
 * the share and dismisses the dialog at once.
 */
package com.taldaza.hshn.library_auth.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.taldaza.hshn.common_res.base.BaseFragmentDialog
import com.taldaza.hshn.common_sdk.ext.RadiusDrawable
import com.taldaza.hshn.common_sdk.ext.dp
import com.taldaza.hshn.common_sdk.ext.shape
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat
import com.taldaza.hshn.library_auth.R
import com.taldaza.hshn.library_auth.service.getShareService
import kotlinx.coroutines.launch

class ShareDialog : BaseFragmentDialog() {
    private var layoutResId: Int = R.layout.auth_dialog_share
    private var shareTitle: String? = null
    private var shareTag: String? = null
    private var shareUrl: String? = null
    private var shareDescription: String? = null

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    fun getShareDescription(): String? {
        return shareDescription
    }

    /**
     * Paints the root container white with 12dp radii on the first two corners and none on the
     * last two; it needs the view to exist, so call it from initView or later.
     */
    fun initShape() {
        requireView().findViewById<ConstraintLayout>(R.id.shareDialog).shape(
            fillColor = R.color.public_fff.toColorInt(),
            radiusDrawable = RadiusDrawable(12.dp, 12.dp, 0.dp, 0.dp)
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initShape()
        arguments?.run {
            shareTag = getString("shareTag")
            shareTitle = getString("shareTitle")
            shareUrl = getString("shareUrl")
            shareDescription = getString("shareDescription")
        }
        // 分享到微信
        requireView().findViewById<TextView>(R.id.wxCircle).clickNoRepeat {
            // The coroutine belongs to the dialog's lifecycleScope, so it is cancelled once the
            // dialog's lifecycle is destroyed; false here asks the service for Moments rather than
            // a friend chat.
            lifecycleScope.launch {
                getShareService().share(
                    false,
                    getShareTag(),
                    getShareTitle(),
                    getShareUrl(),
                    getShareDescription()
                )
            }
            dismiss()
        }
        // 分享微信好友
        requireView().findViewById<TextView>(R.id.wxFriend).clickNoRepeat {
            lifecycleScope.launch {
                lifecycleScope.launch {
                    // true selects a friend chat in the share service.
                    getShareService().share(
                        true,
                        getShareTag(),
                        getShareTitle(),
                        getShareUrl(),
                        getShareDescription()
                    )
                }
            }
            dismiss()
        }
    }

    fun getShareTitle(): String? {
        return shareTitle
    }

    fun getShareTag(): String? {
        return shareTag
    }

    fun getShareUrl(): String? {
        return shareUrl
    }

    companion object {
        /**
         * Keys written here must match the ones read in initView; keeping them in arguments lets
         * the values come back when the fragment is recreated.
         */
        fun newInstance(tag: String?, title: String?, url: String?, description: String?) = ShareDialog().apply {
            arguments = Bundle().apply {
                putString("shareTag", tag)
                putString("shareTitle", title)
                putString("shareUrl", url)
                putString("shareDescription", description)
            }
        }
    }
}
