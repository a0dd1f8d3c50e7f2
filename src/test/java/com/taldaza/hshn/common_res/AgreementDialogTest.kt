package com.taldaza.hshn.common_res

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.taldaza.hshn.common_res.view.dialog.AgreementDialog
import com.taldaza.hshn.common_sdk.base.appContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgreementDialogTest {

    @Test
    fun agreementDialog_reportsDisagreeAndAgree() {
        appContext = ApplicationProvider.getApplicationContext()
        Utils.init(appContext)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        for (button in listOf(R.id.unAgreeText, R.id.agreeText)) {
            AgreementDialog { results += it }.showDialog(activity.supportFragmentManager)
            shadowOf(Looper.getMainLooper()).idle()
            val view = activity.supportFragmentManager.fragments.last().requireView()
            assertTrue(view.findViewById<TextView>(R.id.agreementContent).text.contains("《用户协议》和《隐私政策》"))
            view.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(false, true), results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AgreementDialog })
    }
}
