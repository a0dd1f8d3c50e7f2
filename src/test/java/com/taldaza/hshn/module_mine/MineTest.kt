/*
 * Provides the helpers every mine test shares on top of AppTest: logging in, building screens,
 * reading started intents, answering dialogs, delivering picked pictures and checking toasts.
 * Started intents are read from Robolectric's queue, which each read consumes, so helpers that
 * wait for a screen discard the others they pass over. The repeat-click guard is handled by pause,
 * which advances the looper clock.
 */
package com.taldaza.hshn.module_mine

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.taldaza.hshn.AppTest
import com.taldaza.hshn.common_sdk.ext.setMmkvData
import com.taldaza.hshn.module_login.data.UserInfoHelper
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * WebActivity is matched by class name here rather than through its class.
 */
const val WEB = "com.taldaza.hshn.module_web.ui.WebActivity"

/** Logs a user of the stand-in server in the way the login screens leave it: token and user stored. */
abstract class MineTest : AppTest() {
    fun login(phone: String, name: String = "用户$phone"): UserInfoBean {
        // requests a previous test left in flight land first (their user beans re-store an old token)
        repeat(30) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The user must exist on the server before a token can be issued for it.
        server.addUser(phone, name)
        val token = server.tokenFor(phone)
        setMmkvData("user_token", token)
        // A fresh user with no avatar, sex or real-name status, the defaults later tests check for
        // change.
        val user = UserInfoBean(userName = name, telephone = phone, token = token, headImg = "", sex = 0, isRealName = 0, pName = "")
        UserInfoHelper.instance.saveUserInfo(user)
        return user
    }

    /**
     * setClass retargets any passed intent at T, and setup runs the activity through create, start
     * and resume.
     */
    inline fun <reified T : Activity> start(intent: Intent = Intent()): T =
        Robolectric.buildActivity(T::class.java, intent.setClass(app, T::class.java)).setup().get()

    /**
     * Clicks the first view with the text, or its parent when the label itself has no click
     * listener, such as a label inside a clickable row.
     */
    fun View.clickText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .first().let { if (it.hasOnClickListeners()) it else it.parent as View }.performClick()

    /** Answers the latest confirm dialog with its right (true) button. */
    fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<TextView>(com.taldaza.hshn.common_res.R.id.rightTv).performClick()

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Takes an intent off the queue, so each one is returned only once.
     */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for the app to start [T], skipping other started screens. */
    inline fun <reified T : Activity> awaitStarted(): Intent = awaitStarted(T::class.java.name)

    /**
     * Each poll drains the queue, dropping intents for other screens, until a match appears; when
     * the queue is empty the loop breaks and waitUntil polls again, and found keeps a match across
     * polls.
     */
    fun awaitStarted(className: String): Intent {
        var found: Intent? = null
        waitUntil {
            while (found == null) found = (nextStarted() ?: break).takeIf { it.component?.className == className }
            found != null
        }
        return found!!
    }

    /** Delivers a picture as PictureSelector returns it (request 188). */
    fun pick(activity: Activity, file: java.io.File) {
        // Both path and realPath point at the file, so the screen gets it whichever field it
        // reads.
        val media = com.luck.picture.lib.entity.LocalMedia().apply { path = file.path; realPath = file.path }
        // onActivityResult is protected, so it is reached through reflection.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }
            .invoke(activity, 188, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(arrayListOf(media)))
    }

    /** Lets the clock pass the views' repeat-click guard. */
    fun pause() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    fun assertToast(text: String) = assertEquals(text, ShadowToast.getTextOfLatestToast())
}
