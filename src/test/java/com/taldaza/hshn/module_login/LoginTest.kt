/*
 * Walks the login module's screens against the test server: phone-and-code login, input checks,
 * the resend countdown, server refusals, one-key login from the SIM's number, and the invite-code
 * and confirm screens. Each test starts from cleared storage with phone-state permissions granted
 * and opens screens through launch, so they are destroyed afterwards. Results are read from
 * toasts, the next started activity, the stored user and the server's records. Server calls are
 * asynchronous and are awaited with waitUntil, while settle runs the main looper for 100 ms to
 * apply posted UI updates.
 */
package com.taldaza.hshn.module_login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import com.taldaza.hshn.AppTest
import com.taldaza.hshn.module_web.ui.WebActivity
import com.taldaza.hshn.ui.MainActivity
import com.taldaza.hshn.common_sdk.ext.clearAllData
import com.taldaza.hshn.common_sdk.ext.getMmkvString
import com.taldaza.hshn.common_sdk.ext.setMmkvData
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_login.data.bean.InvitePersonInfoResponse
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import com.taldaza.hshn.module_login.ui.ConfirmInviteActivity
import com.taldaza.hshn.module_login.ui.InviteCodeActivity
import com.taldaza.hshn.module_login.ui.LoginActivity
import com.taldaza.hshn.module_login.ui.OneKeyLoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class LoginTest : AppTest() {

    @Before
    fun clearStore() {
        // Clears all stored data, so no user or token from an earlier test is found.
        clearAllData()
        // Granted before any screen is built, because the one-key tests read the phone's state and
        // line number.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
    }

    private val screens = mutableListOf<ActivityController<*>>()

    /** LiveEventBus outlives a test: destroying the screens removes their observers. */
    @After
    fun closeScreens() {
        screens.forEach { runCatching { it.destroy() } }
    }

    /**
     * before runs on the created activity before setup calls onCreate, so a test can adjust the
     * activity's system services first. Every controller is recorded for closeScreens.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null, before: (T) -> Unit = {}): T =
        Robolectric.buildActivity(type, intent).also { screens += it; before(it.get()) }.setup().get()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private val telephony get() = shadowOf(app.getSystemService(TelephonyManager::class.java))

    private val mainScreen = MainActivity::class.java.name

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Pops the next started activity, so each call consumes one intent; it returns null when none
     * was started.
     */
    private fun nextActivity() = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Waits with peek, which does not consume, so the intent is still there for nextActivity to
     * take.
     */
    private fun waitForActivity(): String? {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return nextActivity()
    }

    private fun loginScreen() = launch(LoginActivity::class.java)

    /** Ticks the agreement, types the phone, asks for a code and returns the screen. */
    private fun requestCode(phone: String) = loginScreen().apply {
        mDatabind.titleText.performClick()
        mDatabind.etPhone.setText(phone)
        mDatabind.sendCodeButton.performClick()
        // Waits for both the code on the server and the success toast, so the send has been
        // answered by the time the screen is returned.
        waitUntil { server.smsCode(phone) != null && toast() == "验证码发送成功" }
    }

    /**
     * Stores a logged-in user directly through UserInfoHelper, with a token the server issued,
     * without going through the login screens.
     */
    private fun loggedIn(phone: String, isNew: Int) =
        UserInfoHelper.instance.saveUserInfo(UserInfoBean(telephone = phone, token = server.tokenFor(phone), isNew = isNew))

    @Test
    fun phoneLoginStoresTheUserAndOpensTheMainScreen() {
        server.addUser("13800000001", "老用户")
        val screen = requestCode("13800000001")
        // The view model holds the typed number formatted 3-4-4.
        assertEquals("138 0000 0001", screen.mViewModel.phoneNum.get())
        settle()
        assertEquals(View.VISIBLE, screen.mDatabind.clearGroup.visibility)
        // After settle, the clear group is shown and the code button shows the 60-second countdown
        // while disabled.
        assertEquals("60s", screen.mDatabind.sendCodeButton.text.toString())
        assertFalse(screen.mDatabind.sendCodeButton.isEnabled)

        screen.mDatabind.verifyCodeEdit.setText(server.smsCode("13800000001"))
        // Tapping wxLoginButton submits the number and the code.
        screen.mDatabind.wxLoginButton.performClick()

        waitUntil { screen.isFinishing }
        assertEquals(mainScreen, nextActivity())
        assertEquals("登录成功", toast())
        // The stored user carries the name the server holds for this number, and its token is also
        // saved under user_token.
        val user = UserInfoHelper.instance.loadUserInfo()!!
        assertEquals("老用户", user.userName)
        assertEquals(user.token, getMmkvString("user_token"))
        assertTrue(user.token!!.isNotEmpty())
    }

    @Test
    fun sendCodeAndSubmitCheckInTheCodesOrder() {
        val screen = loginScreen()
        // Calls the click handler directly, so each check's toast can be read right after the
        // call.
        val handler = screen.LoginClickHandler()
        // Sending checks only the phone number: empty gives one toast and an eleven-digit number
        // the check rejects gives another, and no code reaches the server.
        val sendToasts = listOf("", "12345678901").map {
            screen.mViewModel.phoneNum.set(it)
            handler.sendVerifyCode()
            toast()
        }
        assertEquals(listOf("请输入手机号", "请输入有效的手机号码"), sendToasts)
        assertNull(server.smsCode("12345678901"))

        screen.mViewModel.phoneNum.set("")
        // Each step fixes one more input, so each toast names the next check that fails. The order
        // is agreement, empty phone, short phone, missing code, then a five-digit code.
        val submitToasts = listOf(
            { },
            { handler.toggleAgreement() },
            { screen.mViewModel.phoneNum.set("138 0000") },
            { screen.mViewModel.phoneNum.set("138 0000 0002") },
            { screen.mViewModel.verifyCode.set("12345") },
        ).map {
            it()
            handler.submitLogin()
            toast()
        }
        assertEquals(listOf("请先阅读并同意服务条款", "请输入手机号", "请输入有效的手机号码", "请输入验证码", "验证码输入错误，请重新输入"), submitToasts)
    }

    @Test
    fun countdownEndsWithAResendOffer() {
        val screen = requestCode("13800000003")
        // After 30 s the view model still has upCheckEnabled false. After 62 s in total plus
        // settle, the button offers a resend and is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(screen.mViewModel.upCheckEnabled.value!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32))
        settle()
        assertEquals("重新获取", screen.mDatabind.sendCodeButton.text.toString())
        assertTrue(screen.mDatabind.sendCodeButton.isEnabled)
    }

    @Test
    fun wrongCodeIsRefusedByTheServer() {
        val screen = requestCode("13800000004")
        // Chooses a code that is certain to differ from the one the server sent.
        val wrong = if (server.smsCode("13800000004") == "000000") "111111" else "000000"
        screen.mDatabind.verifyCodeEdit.setText(wrong)
        screen.mDatabind.wxLoginButton.performClick()
        waitUntil { toast() == "验证码错误" }
        // A refused code stores no user, starts no screen and leaves the login screen open.
        assertNull(UserInfoHelper.instance.loadUserInfo())
        assertNull(nextActivity())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun newUserGoesToTheInviteScreenAndAClosedAccountToItsPage() {
        // A number never added to the server logs in as new, with isNew 1, and goes to the invite
        // screen.
        val screen = requestCode("13800000005")
        screen.mDatabind.verifyCodeEdit.setText(server.smsCode("13800000005"))
        screen.mDatabind.wxLoginButton.performClick()
        assertEquals(InviteCodeActivity::class.java.name, waitForActivity())
        assertEquals(1, UserInfoHelper.instance.loadUserInfo()!!.isNew)

        // With account status 0, the same login opens WebActivity instead and shows no success
        // toast.
        server.setAccountStatus("13800000005", 0)
        val again = requestCode("13800000005")
        again.mDatabind.verifyCodeEdit.setText(server.smsCode("13800000005"))
        again.mDatabind.wxLoginButton.performClick()
        assertEquals(WebActivity::class.java.name, waitForActivity())
        assertTrue(toast() != "登录成功")
    }

    @Test
    fun titleBarLinkToOneKeyLoginShowsOnlyWhenPossible() {
        // Each call builds a new login screen. Without a ready SIM and enabled data, the head bar
        // holding the one-key link is gone.
        val bar = { loginScreen().findViewById<View>(com.taldaza.hshn.common_res.R.id.cl_common_head).visibility }
        assertEquals(View.GONE, bar())
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        telephony.setDataEnabled(true)
        val screen = loginScreen()
        assertEquals(View.VISIBLE, screen.findViewById<View>(com.taldaza.hshn.common_res.R.id.cl_common_head).visibility)
        // The left icon opens OneKeyLoginActivity and closes the login screen.
        screen.findViewById<View>(com.taldaza.hshn.common_res.R.id.iv_left_icon).performClick()
        assertEquals(OneKeyLoginActivity::class.java.name, nextActivity())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun oneKeyLoginTurnsThisNumberIntoTheUser() {
        // The line number is set in before, ahead of onCreate, so the screen finds it at start.
        // The number becomes a new user on the server and the app goes to the invite screen.
        val screen = launch(OneKeyLoginActivity::class.java) {
            shadowOf(it.getSystemService(TelephonyManager::class.java)).setLine1Number("13900000006")
        }
        assertEquals(InviteCodeActivity::class.java.name, waitForActivity())
        assertEquals("登录成功", toast())
        assertTrue(screen.isFinishing)
        assertEquals("13900000006", UserInfoHelper.instance.loadUserInfo()!!.telephone)
        assertTrue(server.user("13900000006") != null)
    }

    @Test
    fun oneKeyLoginFallsBackToPhoneLoginWithoutANumber() {
        // With no line number set, the screen falls back to LoginActivity with a hint toast and
        // stores no user.
        val screen = launch(OneKeyLoginActivity::class.java)
        assertEquals(LoginActivity::class.java.name, waitForActivity())
        assertEquals("一键登录未成功，请输入手机号尝试登录", toast())
        assertTrue(screen.isFinishing)
        assertNull(UserInfoHelper.instance.loadUserInfo())
    }

    @Test
    fun inviteCodeFindsTheInviter() {
        server.addUser("13700000007", "推荐人甲")
        loggedIn("13800000007", 1)
        val screen = launch(InviteCodeActivity::class.java)
        // Empty input and a malformed value are rejected before any request, each with its own
        // toast.
        val checks = listOf("", "12 34").map {
            screen.mDatabind.inviteCodeInput.setText(it)
            screen.mDatabind.submitButton.performClick()
            toast()
        }
        assertEquals(listOf("请输入推荐人ID或手机号", "请输入正确的推荐人ID或手机号"), checks)

        // A known user's phone number typed with spaces finds that user and passes their info to
        // ConfirmInviteActivity as the inviteInfo parcelable.
        screen.mDatabind.inviteCodeInput.setText("137 0000 0007")
        screen.mDatabind.submitButton.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ConfirmInviteActivity::class.java.name, intent.component?.className)
        assertEquals("推荐人甲", intent.getParcelableExtra<InvitePersonInfoResponse>("inviteInfo")?.userName)

        // Skip is visible when the screen is opened without the form extra, and tapping it goes to
        // the main screen.
        assertEquals(View.VISIBLE, screen.mDatabind.skipButton.visibility)
        screen.mDatabind.skipButton.performClick()
        assertEquals(mainScreen, nextActivity())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun inviteCodeOpenedToFillInLaterHasNoSkip() {
        // Opening with form = 1 hides the skip button.
        val intent = Intent(app, InviteCodeActivity::class.java).putExtra("form", 1)
        val screen = launch(InviteCodeActivity::class.java, intent)
        assertEquals(View.GONE, screen.mDatabind.skipButton.visibility)
    }

    @Test
    fun confirmInviteBindsTheInviter() {
        val inviter = server.addUser("13700000008", "推荐人乙")
        loggedIn("13800000008", 1)
        // The code screen is opened first so the test can check that confirming finishes it as
        // well.
        val codeScreen = launch(InviteCodeActivity::class.java)
        val info = InvitePersonInfoResponse(userName = "推荐人乙", telephone = "13700000008", userNo = inviter.no.toString())
        val intent = Intent(app, ConfirmInviteActivity::class.java).putExtra("inviteInfo", info)
        val screen = launch(ConfirmInviteActivity::class.java, intent)
        assertEquals("手机号：13700000008", screen.mDatabind.contentText.text.toString())
        val posted = mutableListOf<Any>()
        // The observer is registered before the tap so the save_invitees post is captured.
        LiveEventBus.get<Any>("save_invitees").observeForever { posted += it }

        screen.mDatabind.confirmButton.performClick()
        waitUntil { screen.isFinishing }
        assertEquals(mainScreen, nextActivity())
        assertEquals("操作成功", toast())
        // Confirming binds the inviter on the server, stores pName locally and posts the inviter's
        // name exactly once.
        assertEquals("推荐人乙", server.user("13800000008").inviter.name)
        assertEquals("推荐人乙", UserInfoHelper.instance.loadUserInfo()!!.pName)
        assertEquals(listOf<Any>("推荐人乙"), posted)
        assertTrue(codeScreen.isFinishing && screen.isFinishing)
    }
}
