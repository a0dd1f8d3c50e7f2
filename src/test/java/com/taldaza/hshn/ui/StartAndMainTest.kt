/*
 * Runs the app's entry and main screens against the test server supplied by the AppTest base. The
 * start-screen tests cover the agreement dialog and where it routes, and a stored user whose
 * account status sends them to a server page. The main-screen tests cover tab switching,
 * double-back exit, the forced update dialog, a newer rules version and a token_invalid event.
 * Work is posted to the main looper, so tests idle it after each action. Where a result depends on
 * the server, they poll with waitUntil.
 */
package com.taldaza.hshn.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taldaza.hshn.AppTest
import com.taldaza.hshn.common_res.R
import com.taldaza.hshn.common_res.view.dialog.AgreementDialog
import com.taldaza.hshn.common_res.view.dialog.VersionUpdateDialog
import com.taldaza.hshn.common_sdk.ext.getMmkvDouble
import com.taldaza.hshn.common_sdk.ext.setMmkvData
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import com.taldaza.hshn.module_login.ui.LoginActivity
import com.taldaza.hshn.module_login.ui.StartActivity
import com.taldaza.hshn.module_mine.ui.fragment.MineFragment
import com.taldaza.hshn.module_news.ui.fragment.NewFragment
import com.taldaza.hshn.module_web.ui.WebActivity
import com.umeng.commonsdk.UMConfigure
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class StartAndMainTest : AppTest() {

    /**
     * Runs every task now due on the main looper, which is where posted UI work lands.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The token comes from the test server for the same phone, so requests are made with a token
     * that server issued.
     */
    private fun logIn(phone: String) {
        UserInfoHelper.instance.saveUserInfo(UserInfoBean(telephone = phone, token = server.tokenFor(phone)))
    }

    /**
     * Returns the last agreement dialog among the fragments, or null if none is showing. The last
     * one is taken because the decline path shows the agreement again.
     */
    private fun FragmentActivity.agreement() =
        supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().lastOrNull()

    /**
     * Clicks a view inside the showing agreement dialog. The !! throws if there is none.
     */
    private fun FragmentActivity.click(id: Int) = agreement()!!.requireView().findViewById<View>(id).performClick()

    /**
     * The follow-up prompts are found through ShadowDialog's latest dialog, not the fragment
     * manager.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun firstEntryShowsTheAgreementThenRoutesToPhoneLogin() {
        // With no first-entry flag stored, the agreement shows. Agreeing starts LoginActivity and
        // finishes the start screen.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        start.click(R.id.agreeText)
        idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(start.isFinishing)
    }

    @Test
    fun declineThenRefuseExits_declineThenLookAgainShowsTheAgreement() {
        // Declining opens a second prompt. Its right button brings the agreement back; declining
        // again and pressing the left button exits.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        start.click(R.id.unAgreeText)
        idle()
        dialogButton(R.id.rightTv)
        idle()
        assertNotNull(start.agreement())
        start.click(R.id.unAgreeText)
        idle()
        assertTrue(exits { dialogButton(R.id.leftTv) })
    }

    @Test
    fun aStoredUserWithStatus0OpensTheServersPage() {
        // Setting the first-entry flag skips the agreement, so the stored user goes straight to
        // the status check. Status 0 opens WebActivity at the server's /web-user/logout page.
        setMmkvData("user_first_enter_app", true)
        logIn("13700000000")
        server.setAccountStatus("13700000000", 0)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        waitUntil { start.isFinishing }
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(server.url() + "/web-user/logout", web.getStringExtra("url"))
    }

    private fun main(): MainActivity {
        // Logs in before building MainActivity, so the main screen starts with a stored user.
        logIn("13600000000")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun tappingATabShowsItAndKeepsTheOthers() {
        val main = main()
        idle()
        // single() also asserts that each tab fragment was added exactly once by setup.
        val news = main.supportFragmentManager.fragments.filterIsInstance<NewFragment>().single()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        assertTrue(news.isVisible)
        val navigator = main.mDatabind.magicIndicator.navigator as CommonNavigator
        (navigator.getPagerTitleView(2) as ViewGroup).getChildAt(0).performClick()
        idle()
        assertTrue(mine.isVisible)
        assertFalse(news.isVisible)
        // The news fragment is hidden but stays added rather than being removed.
        assertTrue(news.isAdded)
    }

    @Test
    fun backOnceToastsTwiceExits() {
        val main = main()
        // The first back press only shows the exit_app string as a toast. The second one exits.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast())
        assertTrue(exits { main.onBackPressedDispatcher.onBackPressed() })
    }

    @Test
    fun aForcedUpdateHidesClose() {
        // A release published as forced makes the main screen show the update dialog with its
        // close button GONE.
        server.publishRelease(9, "1.1.0", "修复问题", true)
        val main = main()
        // The dialog appears only after the server reply, hence the poll. Idling afterwards lets
        // its view settle before its visibility is read.
        waitUntil { main.supportFragmentManager.fragments.any { it is VersionUpdateDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<VersionUpdateDialog>().single()
        idle()
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.closeDialog).visibility)
        server.publishRelease(1, "1.0.0", "", false)
    }

    @Test
    fun aNewerRulesVersionAsksAgainAndIsStoredOnceAgreed() {
        // Both stored versions are 1.0 while the server reports 1.0 and 1.1. The second value is
        // newer, so the agreement is asked again.
        setMmkvData("user_rules_is_update", 1.0)
        setMmkvData("hide_rules_is_update", 1.0)
        server.setRulesVersion("1.0", "1.1")
        val main = main()
        waitUntil { main.agreement() != null }
        // The UMConfigure init flag is cleared by reflection, so the later true status must come
        // from this agreement.
        UMConfigure::class.java.getDeclaredField("sInit").apply { isAccessible = true }.setBoolean(null, false)
        main.click(R.id.agreeText)
        idle()
        assertTrue(UMConfigure.getInitStatus())
        // After agreeing, the newer 1.1 is stored under the second key.
        assertEquals(1.1, getMmkvDouble("hide_rules_is_update")!!, 0.0)
        server.setRulesVersion("1.0", "1.0")
    }

    @Test
    fun tokenInvalidClearsTheUserAndLeadsToLogin() {
        val main = main()
        idle()
        // A token_invalid post clears the stored user and shows a one-button dialog whose button
        // opens LoginActivity. The second post shows that this works again after the first event.
        LiveEventBus.get<String>("token_invalid").post("登录已失效，请重新登录")
        idle()
        assertEquals(null, UserInfoHelper.instance.loadUserInfo())
        dialogButton(R.id.singleTv)
        idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        LiveEventBus.get<String>("token_invalid").post("登录已失效，请重新登录")
        idle()
        dialogButton(R.id.singleTv)
        idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
