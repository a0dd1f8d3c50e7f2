/*
 * Opens AgreementDialog twice on a Robolectric activity, tapping the disagree text the first time
 * and the agree text the second. It checks that the callback received false then true, and that no
 * AgreementDialog fragment is left afterwards. Each round idles the main looper after showing, so
 * the fragment transaction commits and its view exists. It idles again after the click, so the
 * dismissal is processed before the next round starts.
 */
package com.taldaza.hshn.common_res

import com.taldaza.hshn.AppTest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.taldaza.hshn.common_res.view.dialog.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AgreementDialogTest : AppTest() {

    @Test
    fun agreementDialog_reportsDisagreeAndAgree() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        for (button in listOf(R.id.unAgreeText, R.id.agreeText)) {
            AgreementDialog { results += it }.showDialog(activity.supportFragmentManager)
            shadowOf(Looper.getMainLooper()).idle()
            // The last fragment is the dialog shown in this round, because the one from the round
            // before was already dismissed.
            val view = activity.supportFragmentManager.fragments.last().requireView()
            assertTrue(view.findViewById<TextView>(R.id.agreementContent).text.contains("《用户协议》和《隐私政策》"))
            view.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(false, true), results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AgreementDialog })
    }
}
