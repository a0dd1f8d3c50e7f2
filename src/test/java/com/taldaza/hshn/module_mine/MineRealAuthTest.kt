/*
 * Walks the real-name verification flow: recognising ID card photos, the order of the form's
 * checks, liveness detection, and the result page. card builds a JPEG that optionally carries a QR
 * code, recognise feeds a front and back card into the form through pick, and input finds a form
 * field by its hint. The screens chain form, then MineFaceIdentifyActivity, then
 * MineFaceDetectionActivity, then MineAuthResultActivity; since Robolectric only records started
 * intents, each next screen is built from the intent awaitStarted returns.
 */
package com.taldaza.hshn.module_mine

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.netease.nis.alivedetected.AliveDetector
import com.netease.nis.alivedetected.DetectedListener
import com.taldaza.hshn.common_res.R as ResR
import com.taldaza.hshn.module_mine.data.bean.IdentityInfo
import com.taldaza.hshn.module_mine.ui.activity.MineAuthResultActivity
import com.taldaza.hshn.module_mine.ui.activity.MineFaceDetectionActivity
import com.taldaza.hshn.module_mine.ui.activity.MineFaceIdentifyActivity
import com.taldaza.hshn.module_mine.ui.activity.MineRealAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class MineRealAuthTest : MineTest() {
    private val phone = "13700000031"
    /**
     * An 18-digit ID whose birth date segment 19900101 makes its holder an adult.
     */
    private val adultId = "110101199001011234"

    /**
     * Grants camera and storage permissions before every test, so the screens' permission checks
     * pass.
     */
    @Before
    fun grant() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** An ID-card photo: the front carries a QR code "name|idNumber" that the server reads. */
    private fun card(name: String, text: String?) = File(app.cacheDir, name).apply {
        // A white 480x300 card background.
        val bitmap = Bitmap.createBitmap(480, 300, Bitmap.Config.RGB_565).apply { eraseColor(Color.WHITE) }
        if (text != null) {
            // A 280x280 QR matrix in UTF-8, so a Chinese name survives encoding.
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 280, 280, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
            // The offset keeps the code inside the card: 100+280=380 is under 480 and 10+280=290
            // is under 300.
            for (x in 0 until 280) for (y in 0 until 280) if (matrix[x, y]) bitmap.setPixel(x + 100, y + 10, Color.BLACK)
        }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    /**
     * Picks the front first, then taps the back slot so the second pick fills it, and returns once
     * checkResult reports that recognition succeeded.
     */
    private fun recognise(name: String, id: String): MineRealAuthActivity {
        val form = start<MineRealAuthActivity>()
        pick(form, card("front.jpg", "$name|$id"))
        form.findViewById<View>(R.id.identifyBackImage).performClick()
        pick(form, card("back.jpg", null))
        waitUntil { form.mViewModel.checkResult.get() }
        return form
    }

    private fun input(form: MineRealAuthActivity, hint: String): EditText {
        // Depth-first search that returns the first EditText whose hint matches.
        fun find(view: View): EditText? = if (view is EditText && view.hint == hint) view
            else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Fails straight away if no field has that hint.
        return find(form.window.decorView)!!
    }

    @Test
    fun cardPhotosLivenessAndChecksLeadToAPassedVerification() {
        login(phone, "张三")
        val form = recognise("张三", adultId)
        assertEquals("张三", input(form, "请输入姓名").text.toString())
        assertEquals(adultId, input(form, "请输入身份证号").text.toString())
        // Ticks the agreement box, which must be checked before submitting.
        form.findViewById<View>(R.id.readIconLayer).performClick()
        form.findViewById<View>(R.id.commitAuth).performClick()

        // awaitStarted returns the recorded intent, and start builds the screen from it with its
        // extras.
        val intro = start<MineFaceIdentifyActivity>(awaitStarted<MineFaceIdentifyActivity>())
        assertEquals("请确认由张三本人操作", intro.findViewById<TextView>(R.id.name).text.toString())
        intro.findViewById<View>(R.id.guideView).performClick()

        val detection = start<MineFaceDetectionActivity>(awaitStarted<MineFaceDetectionActivity>())
        val tip = detection.findViewById<TextView>(R.id.detectionTip)
        assertEquals("开始识别", tip.text.toString())
        // After 600 ms the tip changes from the start message to the face-the-screen prompt.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertEquals("请正对手机屏幕", tip.text.toString())
        // Two more seconds let the detector finish and the verification request go out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // isRealName 1 marks a passed verification.
        waitUntil { server.user(phone).isRealName() == 1 }
        val result = awaitStarted<MineAuthResultActivity>()
        assertEquals(0, result.getIntExtra("type", -1))
        // The front photo is uploaded under the server's auth folder.
        assertTrue(server.user(phone).realAuth["front_photo"].toString().startsWith(server.url() + "/hshn-app/auth/"))

        val page = start<MineAuthResultActivity>(result)
        assertEquals("认证成功", page.findViewById<TextView>(R.id.authResultText).text.toString())
        // A pass closes every earlier screen of the flow.
        assertTrue(form.isFinishing && intro.isFinishing && detection.isFinishing)
    }

    @Test
    fun submitChecksRunInOrderAndAnUnderAgeIdIsRefused() {
        login(phone)
        val form = start<MineRealAuthActivity>()
        val commit = form.findViewById<View>(R.id.commitAuth)
        // Each submit first passes the repeat-click guard, then waits for the expected toast,
        // since a repeated toast text would not prove a new check ran.
        fun submit(toast: String) { pause(); commit.performClick(); waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == toast } }
        submit("请先上传并识别身份证照片")
        // Marks recognition as done directly, skipping the photo upload, to reach the next check.
        form.mViewModel.checkResult.set(true)
        submit("请查看并勾选协议后再提交")
        form.findViewById<View>(R.id.readIconLayer).performClick()
        // The agreement text has a single clickable span, which opens the ID card agreement page.
        form.findViewById<TextView>(R.id.agreementText).let { text ->
            (text.text as android.text.Spanned).getSpans(0, text.text.length, android.text.style.ClickableSpan::class.java).single().onClick(text)
        }
        assertEquals(server.url() + "/web-news/agreement/id_card", awaitStarted(WEB).getStringExtra("url"))
        submit("请输入姓名")
        // A one-character name is rejected.
        input(form, "请输入姓名").setText("张")
        submit("请输入正确的姓名")
        input(form, "请输入姓名").setText("张三")
        submit("请输入身份证号")
        // A 14-digit number fails as an invalid ID.
        input(form, "请输入身份证号").setText("11010119900101")
        submit("请输入有效的身份证号")
        // A birth date in 2015 makes the holder under 18.
        input(form, "请输入身份证号").setText("110101201501011234")
        submit("未满18周岁，无法进行实名认证")

        // Leaving mid-flow asks for confirmation, and the left button exits.
        form.onBackPressed()
        assertEquals("实名认证尚未完成，确定退出吗？", ShadowDialog.getLatestDialog().findViewById<TextView>(ResR.id.content).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(ResR.id.leftTv).performClick()
        assertTrue(form.isFinishing)
    }

    @Test
    fun aFailedComparisonIsShownAsAFailureWithTheRemark() {
        login(phone, "张三")
        recognise("张三", adultId)
        // The name differs from the one encoded in the card, while the photo paths are the files
        // recognise just wrote.
        val info = IdentityInfo(File(app.cacheDir, "front.jpg").path, File(app.cacheDir, "back.jpg").path, "李四", adultId)
        start<MineFaceDetectionActivity>(Intent().putExtra("info", info))
        // Three seconds let detection pass and the comparison request complete.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        // isRealName 2 marks a failed comparison, and type 2 below carries it to the result page.
        waitUntil { server.user(phone).isRealName() == 2 }
        val result = awaitStarted<MineAuthResultActivity>()
        assertEquals(2, result.getIntExtra("type", -1))
        val page = start<MineAuthResultActivity>(result)
        waitUntil { page.findViewById<TextView>(R.id.authResultText).text.toString() == "认证失败" }
        // The failure page shows the server's remark.
        assertEquals("姓名或身份证号与身份证照片不一致", page.findViewById<TextView>(R.id.authResultTip).text.toString())
        // Retrying reopens the form.
        page.findViewById<View>(R.id.reAuth).performClick()
        awaitStarted<MineRealAuthActivity>()
    }

    @Test
    fun detectionErrorsTimeoutAndFailureOfferARetry() {
        login(phone)
        val detection = start<MineFaceDetectionActivity>(Intent().putExtra("info", IdentityInfo("", "", "张三", adultId)))
        // Reads the detector singleton's private listener so its callbacks can be fired directly.
        val listener = AliveDetector::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(AliveDetector.getInstance()) as DetectedListener
        // Timeout, error and failed pass each show a dialog with their own text; the right button
        // retries and closes it before the next case.
        for ((fire, text) in listOf<Pair<() -> Unit, String>>({ listener.onOverTime() } to "检测超时，请重试",
                { listener.onError(1, "相机不可用", "") } to "相机不可用", { listener.onPassed(false, "") } to "检测失败")) {
            fire()
            assertEquals(text, ShadowDialog.getLatestDialog().findViewById<TextView>(ResR.id.content).text.toString())
            ShadowDialog.getLatestDialog().findViewById<View>(ResR.id.rightTv).performClick()
        }
        val intro = start<MineFaceIdentifyActivity>(Intent().putExtra("info", IdentityInfo("", "", "张三", adultId)))
        // Backing out of the intro screen also asks for confirmation, and the left button leaves.
        intro.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(ResR.id.leftTv).performClick()
        assertTrue(intro.isFinishing)
    }
}
