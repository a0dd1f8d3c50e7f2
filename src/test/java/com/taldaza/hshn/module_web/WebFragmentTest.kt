/*
 * Opens the main web screen by its route and finds the shop tab's WebView by walking the
 * container's view tree. It checks that back first goes back in WebView history, then shows the
 * press-again toast rather than finishing. It also checks that the back callback follows the tab's
 * state: hiding the tab and capping it at STARTED leaves no enabled callback, and showing and
 * resuming it enables one again.
 */
package com.taldaza.hshn.module_web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import com.taldaza.hshn.AppTest
import com.taldaza.hshn.common_sdk.http.HttpHostConfig
import com.taldaza.hshn.module_web.ui.WebMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WebFragmentTest : AppTest() {
    /**
     * Depth-first search that returns the first WebView found, or null if there is none. This way
     * the test does not depend on how deeply the container nests it.
     */
    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    @Test
    fun shopTabLoadsTheShopAndBackGoesBackInThePageThenAsksTwice() {
        com.taldaza.hshn.common_sdk.ext.navigation("/web/activity/main")
        val controller = Robolectric.buildActivity(WebMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        val webView = activity.findViewById<View>(R.id.webContainer).webView()!!
        assertEquals(HttpHostConfig.shopUrl, shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).pushEntryToHistory(HttpHostConfig.shopUrl)
        webView.loadUrl(HttpHostConfig.shopUrl + "/goods")
        shadowOf(webView).pushEntryToHistory(HttpHostConfig.shopUrl + "/goods")
        // Back goes through the dispatcher, where the tab's enabled callback handles it. With
        // history it returns to the shop root; with none it shows the toast and keeps the activity
        // open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(HttpHostConfig.shopUrl, webView.url)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // a hidden tab (capped at STARTED, as the main screen does) leaves back to the others
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.id_container)!!
        // Hiding alone is not what is tested. The max lifecycle is also capped at STARTED, and the
        // callback check follows that combined state.
        activity.supportFragmentManager.beginTransaction().hide(fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        assertFalse(activity.onBackPressedDispatcher.hasEnabledCallbacks())
        activity.supportFragmentManager.beginTransaction().show(fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
        assertTrue(activity.onBackPressedDispatcher.hasEnabledCallbacks())
        // The controller is taken down here so the page stops observing before the next test runs.
        controller.pause().stop().destroy()
    }
}
