/*
 * Checks under Robolectric that the intent built by WebViewActivity.start opens an activity whose
 * web view loads the given URL, and that selecting the home menu item finishes that activity.
 */
package com.cyronex.screen.web

import android.app.Activity
import android.content.Intent
import com.cyronex.AppTestKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @After
    fun tearDown() = AppTestKit.tearDown()

    @Test
    fun loadsItsUrlAndUpFinishes() {
        // A plain activity serves only as the caller, whose shadow records the intent start()
        // fires; building WebViewActivity from that intent tests both ends.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.start(caller, "http://127.0.0.1/page.html")
        val intent: Intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("http://127.0.0.1/page.html", shadowOf(activity.binding.webView).lastLoadedUrl)

        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
