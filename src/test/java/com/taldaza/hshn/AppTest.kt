/*
 * Base for Robolectric tests of the whole app. The companion starts one StubServer and publishes
 * its URL in the hshn.server property. The helpers reset ARouter's statics after each test, catch
 * System.exit and poll the main looper until a condition holds.
 */
package com.taldaza.hshn

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Runs the app as its manifest starts it, against the stand-in server (started once, on a free port,
 * before the app reads HttpHostConfig).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // @BeforeClass runs for every test class, so this guard keeps later classes on the
            // server the first one started.
            if (!::server.isInitialized) {
                server = StubServer.start(0)
                System.setProperty("hshn.server", server.url())
            }
        }
    }

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** ARouter keeps its state in statics, which outlive a test; the next app start initialises it again. */
    @After
    fun resetRouter() {
        // hasInit is set back to false on both classes and Warehouse.clear is invoked, so the next
        // app start finds ARouter uninitialised.
        listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")).forEach {
            it.getDeclaredField("hasInit").apply { isAccessible = true }.set(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
    }

    /** True when [block] asks the JVM to exit (AppUtils.exitApp ends in System.exit). */
    @Suppress("DEPRECATION", "removal")
    fun exits(block: () -> Unit): Boolean {
        class Exit : SecurityException()
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            /**
             * checkPermission is left empty so installing this manager and the block's other
             * permission checks pass; only exit is refused.
             */
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw Exit()
        })
        return try {
            block()
            // Idling runs work the block posted to the main looper, so an exit from a posted task
            // is still caught as Exit.
            shadowOf(Looper.getMainLooper()).idle()
            false
        } catch (e: Exit) {
            true
        } finally {
            System.setSecurityManager(before)
        }
    }

    /** Runs the main looper until [done] holds (requests run on IO threads against the server). */
    fun waitUntil(done: () -> Boolean) {
        // 300 rounds with 10 ms sleeps give work on other threads about three seconds, plus idle
        // time, before the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }
}
