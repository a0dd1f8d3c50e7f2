/*
 * Shows a modal dialog with the agreement text. The text holds two tappable links that open the
 * user agreement page and the privacy policy page in the web route. Two buttons report the user's
 * choice to listener as true or false and then close the dialog. The views are looked up through
 * requireView on each access, so the helpers that initView calls work only after the view has been
 * created.
 */
package com.taldaza.hshn.common_res.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_res.base.BaseFragmentDialog
import com.taldaza.hshn.common_sdk.ext.dp
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.shape
import com.taldaza.hshn.common_sdk.ext.span
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat
import com.taldaza.hshn.common_sdk.http.HttpHostConfig

class AgreementDialog(val listener: (Boolean) -> Unit) : BaseFragmentDialog() {

    /**
     * Each getter runs findViewById again on every access, and requireView throws if the fragment
     * has no view yet or its view is gone.
     */
    private val agreementDialog get() = requireView().findViewById<View>(R.id.agreementDialog)
    private val unAgreeText get() = requireView().findViewById<TextView>(R.id.unAgreeText)
    private val agreeText get() = requireView().findViewById<TextView>(R.id.agreeText)
    private val agreementContent get() = requireView().findViewById<TextView>(R.id.agreementContent)

    override fun getLayoutResId(): Int {
        return R.layout.dialog_agreement
    }

    override fun initView(view: View, bundle: Bundle?) {
        // Back presses and outside touches cannot close the dialog, so the user can leave it only
        // through the agree or disagree button.
        setCancelType(cancelable = false, canceledOnTouchOutside = false)
        initShape()
        initListener()
        setAgreementContent()
    }

    private fun initListener() {
        // The listener runs before dismiss, so the caller gets the choice while the dialog is
        // still showing.
        unAgreeText.clickNoRepeat {
            listener.invoke(false)
            dismiss()
        }
        agreeText.clickNoRepeat {
            listener.invoke(true)
            dismiss()
        }
    }

    private fun initShape() {
        agreementDialog.shape(color = R.color.public_fff.toColorInt(), radius = 8.dp)
        unAgreeText.shape(color = R.color.public_F7F8F8.toColorInt(), radius = 19.dp)
        agreeText.shape(color = R.color.colorPrimary.toColorInt(), radius = 19.dp)
    }

    private fun setAgreementContent() {
        // The text is built in order: prefix, user-agreement link, "and", privacy-policy link,
        // suffix. Each link navigates to "/web/activity/web" with HttpHostConfig.agreementUrl plus
        // its own path. The page title is the same string as the link text.
        agreementContent.span {
            append(R.string.agreement_content_prefix.toResString())
            append(R.string.agreement_content_user_agreement.toResString()).setClickSpan(R.color.colorPrimary.toColorInt(), false) {
                navigation(
                    "/web/activity/web",
                    "url" to "${HttpHostConfig.agreementUrl}/agreement/user",
                    "title" to R.string.agreement_content_user_agreement.toResString()
                )
            }
            append(R.string.agreement_content_and.toResString())
            append(R.string.agreement_content_privacy_policy.toResString()).setClickSpan(R.color.colorPrimary.toColorInt(), false) {
                navigation(
                    "/web/activity/web",
                    "url" to "${HttpHostConfig.agreementUrl}/agreement/hide",
                    "title" to R.string.agreement_content_privacy_policy.toResString()
                )
            }
            append(R.string.agreement_content_suffix.toResString())
        }
    }

    override fun onStart() {
        // Sizing happens in onStart, after the super call, so the dialog window exists by then. It
        // is applied again each time the dialog starts.
        super.onStart()
        configWindowPercent(Gravity.CENTER, 0.8f, 0.5f)
    }
}
