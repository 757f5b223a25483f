/*
 * Runs SplashActivity against the test servers and returns the activity class it starts next. A
 * first run must go to onboarding and leave an auth token under keyAuthToken in the default shared
 * preferences, and a second launch in the same test must go to the main menu. When backend.url
 * names an address the test expects to be unreachable, the splash must still move on to the main
 * menu.
 */
package com.cyronex.screen.splash

import android.preference.PreferenceManager
import com.cyronex.AppTestKit
import com.cyronex.screen.mainmenu.MainMenuActivity
import com.cyronex.screen.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() = AppTestKit.useServers()

    @After
    fun tearDown() = AppTestKit.tearDown()

    private fun launch(): Class<*> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Class<*>? = null
        // Waits until the splash has started some activity; next is set at that point, so the !!
        // below cannot be reached while it is still null.
        AppTestKit.idleUntil { AppTestKit.startedActivity(splash)?.also { next = it } != null }
        return next!!
    }

    @Test
    fun firstRunOpensOnboardingAndStoresTokenThenMainMenu() {
        assertEquals(OnboardingActivity::class.java, launch())
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        assertNotNull(prefs.getString("keyAuthToken", null))
        // This second launch sees the state stored by the first, so it skips onboarding.
        assertEquals(MainMenuActivity::class.java, launch())
    }

    @Test
    fun unreachableBackendStillOpensMainMenu() {
        // Set before launch so that the splash's backend calls fail.
        System.setProperty("backend.url", "http://127.0.0.1:9/")
        assertEquals(MainMenuActivity::class.java, launch())
    }
}
