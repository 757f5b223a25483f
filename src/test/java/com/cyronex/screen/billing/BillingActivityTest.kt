/*
 * Robolectric tests that drive the paywall screen against the servers AppTestKit sets up before
 * each test and tears down after it. Most tests first run the splash, so that the SDK user exists,
 * and then build BillingActivity and wait for its plan cards. Helpers read the screen by position:
 * the content column, the plan cards inside it, and the purchase button in the frame at content
 * index 7. The tests check the element order and look, the card texts and the selected plan. They
 * also check that the button text follows the tapped plan, that a cancelled purchase gives the
 * button back, that the close views open the main menu, and that the rule links load the InAppLab
 * URLs.
 */
package com.cyronex.screen.billing

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.data.model.SubscriptionListingDetails
import app.paywall.config.ElementStyle
import client.boonbon.boonbonsdk.InAppLab
import client.boonbon.boonbonsdk.dialog.DialogWebView
import client.boonbon.boonbonsdk.widgets.PayWallWidget
import com.cyronex.AppTestKit
import com.cyronex.R
import com.cyronex.screen.mainmenu.MainMenuActivity
import com.cyronex.screen.splash.SplashActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import widget.PriceView
import widget.TitleLayout

@RunWith(RobolectricTestRunner::class)
class BillingActivityTest {

    @Before
    fun setUp() = AppTestKit.useServers()

    @After
    fun tearDown() = AppTestKit.tearDown()

    /**
     * A getter, so the Koin lookup runs at each use, after setUp has run, and not when the test
     * object is built.
     */
    private val inAppLab get() = GlobalContext.get().get<InAppLab>()

    /** The paywall of a user that the splash registered on the backend, as on a first run, with its plans listed. */
    private fun paywall(): BillingActivity {
        // The splash has to start its next screen before the paywall is built, so the paywall
        // opens for a user the splash has already handled.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppTestKit.idleUntil { AppTestKit.startedActivity(splash) != null }
        val activity = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        // Cards appear asynchronously, after the plans come back, so the helper returns only once
        // at least one card exists.
        AppTestKit.idleUntil { cards(activity).isNotEmpty() }
        return activity
    }

    /**
     * Order of children is the display order, and the tests index straight into it, so any change
     * to the element order moves these indices.
     */
    private fun content(activity: BillingActivity) =
        activity.findViewById<LinearLayout>(R.id.contentLayout).children.toList()

    private fun cards(activity: BillingActivity) =
        activity.findViewById<ViewGroup?>(R.id.subscribeContLinearLayoutId1)?.children?.toList().orEmpty()

    /**
     * Every view passed in must hold a TextView with that id; if one is missing, reading its text
     * throws.
     */
    private fun texts(views: List<View>, id: Int) = views.map { it.findViewById<TextView>(id).text.toString() }

    /**
     * Index 7 is the FrameLayout in the order checked by the first test. The button is its first
     * child, and a later test expects the frame to hold the button alone when idle.
     */
    private fun button(activity: BillingActivity) = (content(activity)[7] as FrameLayout).getChildAt(0) as Button

    @Test
    fun paywallShowsBackendElementsAndStorePlans() {
        val activity = paywall()
        val content = content(activity)
        // close, image, title, text, list, plans, info, button, empty view, rules: sorted by position
        assertEquals(
            listOf(ImageView::class.java, ImageView::class.java, TitleLayout::class.java, TextView::class.java,
                LinearLayout::class.java, PayWallWidget::class.java, TextView::class.java, FrameLayout::class.java,
                View::class.java, PriceView::class.java),
            content.map { it.javaClass })
        val background = activity.findViewById<View>(R.id.contentLayout).background as GradientDrawable
        assertEquals(listOf(Color.parseColor("#1A237E"), Color.parseColor("#4A148C")), background.colors!!.toList())
        assertEquals("Hashtags without limits", (content[3] as TextView).text.toString())
        assertEquals(3, (content[4] as LinearLayout).childCount)

        val cards = cards(activity)
        assertEquals(listOf("1 week", "1 month", "1 year"), texts(cards, R.id.subscribePeriodTextView))
        assertEquals(listOf("2,99€/week", "7,99€/month", "39,99€/year"), texts(cards, R.id.subscribePriceTextView))
        // Only the middle card, the month plan, is checked for a sub-price line, which carries its
        // trial.
        assertEquals("(3-day free), then 7,99€/month", texts(cards, R.id.subscribePriceSubTextView)[1])
        // The global rects of the month card's sub-price and price must not overlap, so both texts
        // stay readable on screen.
        val shown = listOf(R.id.subscribePriceSubTextView, R.id.subscribePriceTextView)
            .map { id -> Rect().also { cards[1].findViewById<View>(id).getGlobalVisibleRect(it) } }
        assertFalse(Rect.intersects(shown[0], shown[1]))
        // the paywall's label marks the plan it selects
        assertEquals(listOf(false, true, false), cards.map { it.findViewById<View>(R.id.subscribeLabelTextView).isShown })
        // The view with id aviPremiumSubscriptionSdk must not be visible once the plans are shown.
        assertTrue(activity.findViewById<View>(R.id.aviPremiumSubscriptionSdk).visibility != View.VISIBLE)
    }

    @Test
    fun rowPlansLeaveOutAProductTheStoreLacksMarkTheFirstWhenNoneIsAndSplitAYearsPrice() {
        val activity = paywall()
        // All three products have selected 0, and sub_gone is one the store does not list. The
        // expected plans are therefore [sub_month selected, sub_year not]: the missing product is
        // dropped and the first remaining one is marked.
        val element = Gson().fromJson("""{"position": 0, "type": "widget", "widget_id": 2, "settings": {"products": [
            {"id": "sub_gone", "selected": 0, "position": 0}, {"id": "sub_month", "selected": 0, "position": 1},
            {"id": "sub_year", "selected": 0, "position": 2}]}}""", ElementStyle::class.java)
        // widgetId 2 matches widget_id in the element and the container id
        // subscribeContLinearLayoutId2 read below.
        val widget = PayWallWidget(activity).apply { widgetId = 2 }
        var plans: List<SubscriptionListingDetails>? = null
        // The bind callback receives the plans; the test keeps them for the assertions and passes
        // them to showPlans so that the rows are drawn.
        widget.bind(element) { plans = it; widget.showPlans(it) {} }
        AppTestKit.idleUntil { plans != null }
        assertEquals(listOf("sub_month" to true, "sub_year" to false), plans!!.map { it.productId to it.isSelected })
        // Child 1 is the year row, because sub_gone was left out and sub_month is child 0.
        val year = widget.findViewById<ViewGroup>(R.id.subscribeContLinearLayoutId2).getChildAt(1)
        assertEquals("39,99€ / year", year.findViewById<TextView>(R.id.rowYearPriceTextView).text.toString())
        // The monthly figure comes from the yearly price: 39,99 / 12 ≈ 3,33, expected as "3€ /
        // month".
        assertEquals("3€ / month", year.findViewById<TextView>(R.id.rowPriceTextView).text.toString())
    }

    @Test
    fun buttonFollowsTheTappedPlansTrial() {
        val activity = paywall()
        assertEquals("Try 3 days free", button(activity).text.toString())
        // Only the month card (index 1) has a trial; tapping the others switches the button to
        // "Continue".
        for ((card, label) in listOf(0 to "Continue", 1 to "Try 3 days free", 2 to "Continue")) {
            cards(activity)[card].performClick()
            assertEquals(label, button(activity).text.toString())
        }
    }

    @Test
    fun tappedPlanIsPurchasedAndStoreLeavesUserUnpaidOnPaywall() {
        val activity = paywall()
        // The button's tag carries the plan that a tap would buy: the month plan at first, then
        // the tapped year plan.
        assertEquals("sub_month", (button(activity).tag as SubscriptionListingDetails).productId)
        cards(activity)[2].performClick()
        assertEquals("sub_year", (button(activity).tag as SubscriptionListingDetails).productId)
        // This is the same colour as the first gradient colour, used here for the selected card's
        // period text.
        val selected = Color.parseColor("#1A237E")
        assertEquals(listOf(false, false, true),
            cards(activity).map { it.findViewById<TextView>(R.id.subscribePeriodTextView).currentTextColor == selected })

        // each cancelled purchase puts the button back: label, no loader, enabled for another try
        repeat(2) {
            button(activity).performClick()
            assertFalse(button(activity).isEnabled)
            ShadowLooper.idleMainLooper()
            assertEquals("Continue", button(activity).text.toString())
            assertEquals(1, (button(activity).parent as FrameLayout).childCount)
            assertTrue(button(activity).isEnabled)
        }
        var paid: Boolean? = null
        // After the cancelled purchases, the backend still reports no "premium" entitlement, so
        // the user stays unpaid.
        inAppLab.checkEntitlements(listOf("premium")) { paid = it }
        AppTestKit.idleUntil { paid != null }
        assertFalse(paid!!)
        assertFalse(activity.isFinishing)
        assertNull(AppTestKit.startedActivity(activity))
    }

    @Test
    fun closeImagesOpenMainMenu() {
        val activity = paywall()
        // Content child 0 is the close image.
        content(activity)[0].performClick()
        assertTrue(activity.isFinishing)
        assertEquals(MainMenuActivity::class.java, AppTestKit.startedActivity(activity))

        // This paywall is built without the splash run and without waiting for plans, and is
        // closed through binding.closeImageView.
        val other = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        other.binding.closeImageView.performClick()
        assertTrue(other.isFinishing)
        assertEquals(MainMenuActivity::class.java, AppTestKit.startedActivity(other))
    }

    @Test
    fun rulesLinksOpenTermsAndPolicyPages() {
        val activity = paywall()
        // The rules element is the last content child (a PriceView), holding both links.
        val rules = content(activity).last()
        fun openedUrl(linkId: Int): String? {
            rules.findViewById<View>(linkId).performClick()
            ShadowLooper.idleMainLooper()
            // The dialog is found by the DialogWebView simple class name used as its fragment tag,
            // and the URL comes from the WebView shadow's last load.
            val dialog = activity.supportFragmentManager.findFragmentByTag(DialogWebView::class.java.simpleName) as DialogWebView
            val url = shadowOf(dialog.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
            // Dismissing and idling lets the next call read the dialog opened by its own tap.
            dialog.dismiss()
            ShadowLooper.idleMainLooper()
            return url
        }
        assertEquals(inAppLab.eulaUrl, openedUrl(R.id.firstText))
        assertEquals(inAppLab.policyUrl, openedUrl(R.id.secondText))
    }
}
