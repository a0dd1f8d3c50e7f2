/*
 * Drives VersionUpdateDialog against files served by the test server. A download that is paused at
 * once, resumed and finished must leave exactly the served bytes on disk and start an install
 * intent. A missing file must offer a retry with the close button visible. show builds the dialog
 * for a URL and returns its update button. awaitText polls that button because the download runs
 * off the main thread while its progress reaches the view through the main looper.
 */
package com.taldaza.hshn.common_res

import com.taldaza.hshn.AppTest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.taldaza.hshn.common_res.view.dialog.VersionUpdateDialog
import com.taldaza.hshn.common_sdk.base.appContext
import com.taldaza.hshn.common_sdk.contacts.PathContacts
import com.taldaza.hshn.common_sdk.ext.download.DownLoadManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class VersionUpdateDialogTest : AppTest() {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun show(url: String): TextView {
        VersionUpdateDialog("修复已知问题", url, 0, "1.0.9", 9).showDialog(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.last().requireView().findViewById(R.id.update)
    }

    /**
     * Alternates a real 5 ms sleep with advancing the main looper by 5 ms until the text matches
     * or 10 seconds pass. It then asserts, so a timeout fails and shows both texts.
     */
    private fun TextView.awaitText(expected: String) {
        val end = System.currentTimeMillis() + 10_000
        while (text.toString() != expected && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        }
        assertEquals(expected, text.toString())
    }

    @Test
    fun downloadsWithPauseAndResume_thenInstalls() {
        server.publishRelease(9, "1.0.9", "修复已知问题", false)
        val update = show(server.url() + "/files/1.0.9.apk")
        assertEquals("立即更新", update.text.toString())

        update.performClick()
        // Paused as soon as it starts: the user taps while it downloads.
        DownLoadManager.pause("HS_YS")
        update.awaitText("下载暂停")
        val file = File(PathContacts.APK_DOWNLOAD, "${appContext.getString(R.string.app_name)}V1.0.9.apk")
        // File size at the pause; the later check wants at least one byte but less than the whole
        // file, which shows the pause stopped the download part way.
        val partial = file.length()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        update.performClick()
        update.awaitText("下载完成")
        val expected = server.file("/files/1.0.9.apk")
        assertTrue(partial in 1 until expected.size)
        assertArrayEquals(expected, file.readBytes())
        // Finishing the download starts an ACTION_VIEW intent with the APK MIME type, recorded on
        // the application context.
        val install = shadowOf(appContext).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun failedDownload_showsRetry() {
        val update = show(server.url() + "/files/missing.apk")
        update.performClick()
        update.awaitText("重新下载")
        assertEquals(View.VISIBLE, activity.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.closeDialog).visibility)
    }
}
