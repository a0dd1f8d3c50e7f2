/*
 * Runs the launcher screen once on Robolectric. main starts a StubServer, points hshn.server at
 * it, runs LauncherRun through JUnit and exits with 0 or 1. LauncherRun starts the launch activity
 * at 360 by 640 dp, prints its class and shown texts, dialogs included, and draws every window
 * into one PNG.
 */
package com.taldaza.hshn

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * The start command: starts the stand-in server, runs the manifest's launcher activity on Robolectric
 * and reports what the screen shows (activity, visible texts, target/start-screen.png).
 */
object StartMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = StubServer.start(0)
        // The property is set before JUnitCore starts, so it is in place when the app comes up.
        System.setProperty("hshn.server", server.url())
        val result = JUnitCore().run(LauncherRun::class.java)
        // Failures are printed rather than thrown, and the server is stopped first because
        // exitProcess ends the JVM.
        result.failures.forEach { println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LauncherRun {
    @Test
    fun launch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The launch intent comes from the manifest's launcher entry; the !! fails the run if the
        // package declares none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Dialog fragments draw in their own windows, so their decor views follow the activity's;
        // an activity that is not a FragmentActivity contributes only its own window.
        val windows = listOf(activity.window.decorView) + ((activity as? FragmentActivity)?.supportFragmentManager
            ?.fragments?.filterIsInstance<DialogFragment>()?.mapNotNull { it.dialog?.window?.decorView } ?: emptyList())
        println("Activity: ${activity.javaClass.name}")
        println("Texts: " + windows.flatMap { texts(it) }.joinToString(" | "))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { window ->
            canvas.save()
            // Each window is centred on the activity's: a 600-pixel-wide dialog on a 720-pixel
            // root is shifted (720 − 600) / 2 = 60 pixels right.
            canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // Views that are not shown are skipped with their whole subtree, and blank texts are
        // dropped, so only shown, non-blank texts remain.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
