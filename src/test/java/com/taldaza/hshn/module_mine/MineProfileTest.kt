/*
 * Covers editing the profile: avatar upload, the nickname input, the sex dialog, the area picker,
 * and the real-name and invite rows of MineInfoActivity. Each test logs in, builds the screen,
 * acts on its views and then reads the stored user back from the server, so every check covers the
 * whole save round trip.
 */
package com.taldaza.hshn.module_mine

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.oss.OssConfig
import com.taldaza.hshn.module_mine.ui.activity.MineInfoActivity
import com.taldaza.hshn.module_mine.ui.activity.MineInputActivity
import com.taldaza.hshn.module_mine.ui.activity.MineRealAuthActivity
import com.taldaza.hshn.module_mine.ui.dialog.MineSelectSexDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class MineProfileTest : MineTest() {
    private val phone = "13700000011"

    @Test
    fun aPickedAvatarIsUploadedAndSavedAsTheHeadImage() {
        login(phone)
        val activity = start<MineInfoActivity>()
        activity.findViewById<android.view.View>(R.id.userHead).performClick()
        // The bottom choice dialog must be showing before pick delivers a result, as after a real
        // tap.
        waitUntil { activity.supportFragmentManager.fragments.any { it is com.taldaza.hshn.common_res.view.dialog.BottomSelectDialog } }
        // A real 8x8 JPEG is written so the upload has actual bytes to compare later.
        val file = File(app.cacheDir, "avatar.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        pick(activity, file)
        // login stores an empty headImg, so a non-empty value means the save went through.
        waitUntil { server.user(phone).headImg.isNotEmpty() }
        val url = server.user(phone).headImg
        // Avatars go into the avatar folder of the OSS bucket.
        assertTrue(url.startsWith(OssConfig.bucketUrl + "avatar/"))
        // The stored file, fetched by its path relative to the server, must match the local file
        // byte for byte.
        assertArrayEquals(file.readBytes(), server.file(url.removePrefix(server.url())))

        activity.findViewById<ViewGroup>(R.id.realAuth).performClick()
        awaitStarted<MineRealAuthActivity>()
        activity.findViewById<ViewGroup>(R.id.inviteBind).performClick()
        // The invite row opens the login module's InviteCodeActivity with form set to 1; the
        // default 0 tells a missing extra apart.
        assertEquals(1, awaitStarted("com.taldaza.hshn.module_login.ui.InviteCodeActivity").getIntExtra("form", 0))
    }

    @Test
    fun theNicknameMustHaveContentAndIsSaved() {
        login(phone, "旧名")
        val activity = start<MineInputActivity>()
        val input = activity.findViewById<EditText>(R.id.inputContent)
        val save = activity.findViewById<TextView>(com.taldaza.hshn.common_res.R.id.tv_title_right)
        // The input is pre-filled with the stored name.
        assertEquals("旧名", input.text.toString())
        input.setText("")
        // An empty name greys the save button, yet it still responds to clicks with a toast.
        assertEquals(R.color.public_C2C2C2.toColorInt(), save.currentTextColor)
        save.performClick()
        assertToast("昵称填写内容不能为空")
        // Blank spaces pass the emptiness check and fail the content check that follows it, so
        // each case gets its own toast.
        input.setText("   ")
        save.performClick()
        assertToast("请填写正确的昵称")
        input.setText("新名字")
        assertEquals(R.color.public_333.toColorInt(), save.currentTextColor)
        save.performClick()
        // A successful save closes the screen before the toast is read.
        waitUntil { activity.isFinishing }
        assertEquals("新名字", server.user(phone).name)
        assertToast("保存成功")
    }

    @Test
    fun theSexDialogNeedsAChoiceAndAChangedChoiceIsSaved() {
        login(phone)
        val activity = start<MineInfoActivity>()
        activity.findViewById<ViewGroup>(R.id.selectSex).performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is MineSelectSexDialog } }
        val view = activity.supportFragmentManager.fragments.filterIsInstance<MineSelectSexDialog>().single().requireView()
        // Confirming with no choice is refused.
        view.findViewById<TextView>(R.id.confirmText).performClick()
        assertToast("请选择性别")
        view.findViewById<TextView>(R.id.womanText).performClick()
        // Lets the repeat-click guard time pass before the colours are read and confirm is clicked
        // again.
        pause()
        assertEquals(R.color.colorPrimary.toColorInt(), view.findViewById<TextView>(R.id.womanText).currentTextColor)
        assertEquals(R.color.public_333.toColorInt(), view.findViewById<TextView>(R.id.manText).currentTextColor)
        view.findViewById<TextView>(R.id.confirmText).performClick()
        // Choosing womanText is stored on the server as sex 2.
        waitUntil { server.user(phone).sex == 2 }
    }

    @Test
    fun anAreaChoiceIsSavedAsProvinceAndCity() {
        login(phone)
        val activity = start<MineInfoActivity>()
        activity.findViewById<ViewGroup>(R.id.selectArea).performClick()
        val dialog = latestDialog()
        // first choice: 北京市 / 北京市 is saved as the province alone
        dialog.findViewById<TextView>(R.id.confirm).performClick()
        // The existing note covers why the first confirm stores one name.
        waitUntil { server.user(phone).area == "北京市" }
        // Passes the repeat-click guard before the area row is tapped again.
        pause()
        activity.findViewById<ViewGroup>(R.id.selectArea).performClick()
        // The first child of the options picker is the province wheel.
        val provinces = latestDialog().findViewById<ViewGroup>(R.id.optionspicker).getChildAt(0) as WheelView
        val time = SystemClock.uptimeMillis()
        // Down, move and up share one timestamp and drag 10000 pixels upward, scrolling the
        // province wheel far down its list; the assertion below fixes where it settles.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -10000f, MotionEvent.ACTION_UP to -10000f).forEach { (action, y) ->
            provinces.onTouchEvent(MotionEvent.obtain(time, time, action, 0f, y, 0))
        }
        latestDialog().findViewById<TextView>(R.id.confirm).performClick()
        // A distinct province and city are stored joined by a space.
        waitUntil { server.user(phone).area == "四川省 成都市" }
    }
}
