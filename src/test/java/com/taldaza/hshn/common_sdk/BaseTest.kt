/*
 * Checks the base plumbing of the app under test. Module lifecycles registered through the
 * manifest must have run at start-up. navigation must start a route with typed extras that
 * injection copies into the target activity's fields. A view model's loading events must show and
 * hide the loading dialog, one dialog per screen.
 */
package com.taldaza.hshn.common_sdk

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.kingja.loadsir.core.LoadSir
import com.taldaza.hshn.AppTest
import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_res.view.dialog.LoadingDialog
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.module_mine.ui.activity.MineAboutUsActivity
import com.taldaza.hshn.module_mine.ui.activity.MineAuthResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class BaseTest : AppTest() {

    @Test
    fun theModulesLifecyclesRunAtStartUp() {
        // module_login's LoginLifecycle, found through the manifest, makes loading LoadSir's first state
        val service = LoadSir.getDefault().register(FrameLayout(app)) {}
        assertNotNull(service.loadLayout.findViewById<View>(R.id.ll_loading))
    }

    @Test
    fun navigationStartsTheRouteWithTypedExtrasAndInjectionFillsTheFields() {
        // A null value is left out of the intent instead of being put as an extra, so remark is
        // absent while type arrives as an Int.
        navigation("/mine/activity/readAuthResult", "type" to 2, "remark" to null)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MineAuthResultActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("type", 0))
        assertFalse(intent.hasExtra("remark"))
        // Building the activity from the recorded intent runs injection, which fills authType from
        // the type extra.
        val activity = Robolectric.buildActivity(MineAuthResultActivity::class.java, intent).setup().get()
        assertEquals(2, activity.authType)
    }

    @Test
    fun aViewModelsLoadingEventShowsAndHidesTheLoadingDialog() {
        val controller = Robolectric.buildActivity(MineAboutUsActivity::class.java).setup()
        val activity = controller.get()
        // Setting showDialog on loadingChange shows a dialog once the looper runs, and setting
        // dismissDialog later hides that same dialog.
        activity.mViewModel.loadingChange.showDialog.value = "加载中"
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        activity.mViewModel.loadingChange.dismissDialog.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        // a screen closed while loading leaves its dialog behind; the next screen shows its own
        activity.mViewModel.loadingChange.showDialog.value = "加载中"
        shadowOf(Looper.getMainLooper()).idle()
        val left = ShadowDialog.getLatestDialog()
        controller.pause().stop().destroy()
        val next = Robolectric.buildActivity(MineAboutUsActivity::class.java).setup().get()
        next.mViewModel.loadingChange.showDialog.value = "加载中"
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(left, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // A LoadingDialog built directly still calls a listener set with setOnDismissListener once
        // it is dismissed and the looper runs.
        var dismissed = false
        val loading = LoadingDialog(next, "加载中")
        loading.setOnDismissListener { dismissed = true }
        loading.show()
        loading.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
    }
}
