/*
 * Reaches OnboardingActivity the way a first run does, through SplashActivity, then presses each
 * pager page's button and checks where the last page leads. With the backend's default
 * monetization, the final button must open BillingActivity and store a placement in the SDK prefs;
 * with monetization set to "NONE" it must open MainMenuActivity. tearDown resets
 * backend.monetization to null before AppTestKit.tearDown, so the value a test sets does not reach
 * the next test.
 */
package com.cyronex.screen.onboarding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import client.boonbon.boonbonsdk.InAppLab
import com.cyronex.AppTestKit
import com.cyronex.R
import com.cyronex.screen.billing.BillingActivity
import com.cyronex.screen.mainmenu.MainMenuActivity
import com.cyronex.screen.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Before
    fun setUp() = AppTestKit.useServers()

    @After
    fun tearDown() {
        AppTestKit.backend.monetization = null
        AppTestKit.tearDown()
    }

    /** Onboarding as the splash opens it on a first run, once the SDK has the backend's settings. */
    private fun onboarding(): OnboardingActivity {
        // The splash must choose onboarding; this confirms first-run state before the onboarding
        // activity is built on its own.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var opened: Class<*>? = null
        AppTestKit.idleUntil { AppTestKit.startedActivity(splash)?.also { opened = it } != null }
        assertEquals(OnboardingActivity::class.java, opened)
        return Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
    }

    /**
     * ViewPager2's first child is its internal RecyclerView; the holder at currentItem is the
     * visible page, and !! fails if that page has not been laid out.
     */
    private fun page(activity: OnboardingActivity): View {
        val pager = activity.binding.viewPager
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    private fun next(activity: OnboardingActivity) {
        // Taps the visible page's button and idles so the page change finishes before the next
        // assertion.
        page(activity).findViewById<View>(R.id.btn).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun nextThroughBothPagesOpensPaywallAndStoresPlacement() {
        val activity = onboarding()
        // The position icon lies outside the pages and changes with the current page.
        val icon = activity.findViewById<ImageView>(R.id.iconPositionImageView)
        assertEquals(activity.getString(R.string.onboarding_page1_title), page(activity).findViewById<TextView>(R.id.title).text)

        next(activity)
        assertEquals(1, activity.binding.viewPager.currentItem)
        // createdFromResId reports which drawable resource the icon was set from.
        assertEquals(R.drawable.ic_splash_group_2, shadowOf(icon.drawable).createdFromResId)
        assertEquals(activity.getString(R.string.onboarding_page2_description), page(activity).findViewById<TextView>(R.id.descr).text)

        next(activity)
        assertTrue(activity.isFinishing)
        assertEquals(BillingActivity::class.java, AppTestKit.startedActivity(activity))
        // The last page must record the placement in the SDK prefs as well as open the paywall.
        assertEquals(5, GlobalContext.get().get<InAppLab>().prefsSdk.placement)
    }

    @Test
    fun withoutSubscriptionMonetizationLastPageOpensMainMenu() {
        // Set before onboarding() so that the splash and the SDK receive this monetization
        // setting.
        AppTestKit.backend.monetization = "NONE"
        val activity = onboarding()
        next(activity)
        next(activity)
        assertEquals(MainMenuActivity::class.java, AppTestKit.startedActivity(activity))
    }
}
