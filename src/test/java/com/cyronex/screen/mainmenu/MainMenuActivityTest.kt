/*
 * Drives MainMenuActivity under Robolectric against the test servers that AppTestKit.useServers
 * starts. The tests cover the day's tags and photo, the popular article card, the tiles, the
 * drawer toggle, the drawer's SDK pages, the support form, the GDPR consent flow and the
 * evaluation sheet. Each test builds fresh activities through launch(), then waits with idleUntil
 * for asynchronous loads before asserting on views, started intents or the requests the servers
 * recorded. Tests set the system properties consent.inEea and consent.formChoice to pick consent
 * outcomes, and tearDown clears them.
 */
package com.cyronex.screen.mainmenu

import android.app.Activity
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import client.boonbon.boonbonsdk.InAppLab
import client.boonbon.boonbonsdk.dialog.DialogContacts
import client.boonbon.boonbonsdk.dialog.DialogWebView
import com.cyronex.AppTestKit
import com.cyronex.AppTestKit.idleUntil
import com.cyronex.R
import com.cyronex.screen.articles.detail.ArticleDetailActivity
import com.cyronex.screen.billing.BillingActivity
import com.cyronex.screen.cleverphoto.CleverPhotoActivity
import com.cyronex.screen.main.MainActivity
import com.cyronex.screen.main.MainActivity.StartFragmentType
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainMenuActivityTest {

    /**
     * Content server fixture: it serves the image of the day and records each request, so tests
     * can count them.
     */
    private val content = AppTestKit.content
    /**
     * Backend fixture: it records requests by path and keeps the feedback messages it received.
     */
    private val backend = AppTestKit.backend

    @Before
    fun setUp() = AppTestKit.useServers()

    /**
     * System properties are process-wide, so a value set by one test would otherwise still be
     * present in the next test.
     */
    @After
    fun tearDown() {
        System.clearProperty("consent.inEea")
        System.clearProperty("consent.formChoice")
        AppTestKit.tearDown()
    }

    /**
     * A getter rather than a stored value, so each use resolves InAppLab from the Koin context
     * current at that moment.
     */
    private val inAppLab get() = GlobalContext.get().get<InAppLab>()

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * loads have begun when this returns.
     */
    private fun launch(): MainMenuActivity = Robolectric.buildActivity(MainMenuActivity::class.java).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Expected tags are read from the content fixture's image_of_the_day JSON "tags" array, so
     * assertions follow the fixture instead of hard-coded strings.
     */
    private fun dayTags() = content.imageOfTheDay().asJsonObject.getAsJsonArray("tags").map { it.asString }

    /**
     * Counts only requests whose query is exactly act=image_of_the_day; clearRequests resets the
     * count to zero.
     */
    private fun imageOfTheDayRequests() = content.requests.count { it.query == "act=image_of_the_day" }

    /**
     * Runs the menu item's handler as a tap would, without opening the drawer; idling the main
     * looper lets the work it posts, such as showing a dialog, finish before the caller asserts.
     */
    private fun MainMenuActivity.drawerItem(id: Int) {
        findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(id, 0)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns the first attached fragment of type T, or null, so the same helper finds an open
     * dialog and confirms that one has gone.
     */
    private inline fun <reified T : DialogFragment> MainMenuActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun dayTagsAndPhotoShowAndASecondLoadTheSameDayMakesNoRequest() {
        // Starts the count at zero so that the assertions below count only this test's requests.
        content.clearRequests()
        val menu = launch()
        idleUntil { menu.text(R.id.text_view_tags_by_day).isNotEmpty() }
        // The menu joins the tags with "#", e.g. fixture tags ["a", "b"] must show as "a#b".
        assertEquals(dayTags().joinToString("#"), menu.text(R.id.text_view_tags_by_day))
        idleUntil { menu.findViewById<ImageView>(R.id.image_view_photo_by_day).drawable != null }
        // The first launch of the day makes exactly one day request.
        assertEquals(1, imageOfTheDayRequests())

        // A second launch on the same day: the tags are asserted at once, without waiting, so they
        // must be present right after setup.
        val again = launch()
        assertEquals(dayTags().joinToString("#"), again.text(R.id.text_view_tags_by_day))
        // The article request leaves with the day's; once it is answered, no day request followed.
        idleUntil { again.text(R.id.text_view_title_popular_article_title).isNotEmpty() }
        assertEquals(1, imageOfTheDayRequests())
    }

    @Test
    fun topArticleIsTheOneRemoteConfigNamesAndItsCardOpensIt() {
        // remote_config.json names article 2; the first English article is number 1.
        val menu = launch()
        // Waits for the article title, which arrives asynchronously, then checks it is article 2's
        // title.
        idleUntil { menu.text(R.id.text_view_title_popular_article_title).isNotEmpty() }
        assertEquals("Food photos that get noticed", menu.text(R.id.text_view_title_popular_article_title))
        idleUntil { menu.findViewById<ImageView>(R.id.image_view_popular_article).drawable != null }

        // Clicked only after the image has loaded; nextStartedActivity then yields the intent that
        // the click started.
        menu.findViewById<ImageView>(R.id.image_view_popular_article).performClick()
        val started = shadowOf(menu).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, started.component?.className)
    }

    @Test
    fun eachTileOpensItsScreen() {
        val menu = launch()
        // Each tile must start MainActivity with its StartFragmentType in the serializable extra
        // START_FRAGMENT_TYPE_KEY.
        mapOf(
            R.id.image_view_popular to StartFragmentType.POPULAR,
            R.id.imageViewTagsByDay to StartFragmentType.TAG_BY_DAY,
            R.id.image_view_article to StartFragmentType.MY_ARTICLES,
            R.id.image_view_my_tags to StartFragmentType.MY_SETS,
            R.id.image_view_by_categories to StartFragmentType.BY_TOPIC,
        ).forEach { (tile, type) ->
            menu.findViewById<ImageView>(tile).performClick()
            // nextStartedActivity removes the intent it returns, so each iteration sees only the
            // intent its own tile started.
            val started = shadowOf(menu).nextStartedActivity
            assertEquals(MainActivity::class.java.name, started.component?.className)
            assertEquals(type, started.getSerializableExtra("START_FRAGMENT_TYPE_KEY"))
        }
        // The clever photo tile opens a separate activity rather than a MainActivity tab.
        menu.findViewById<ImageView>(R.id.image_view_clever_photo).performClick()
        assertEquals(CleverPhotoActivity::class.java, AppTestKit.startedActivity(menu))
    }

    @Test
    fun menuButtonOpensAndClosesTheDrawer() {
        val menu = launch()
        val drawer = menu.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The toolbar's navigation button is its only ImageButton child; single() fails if there
        // are none or several.
        val menuButton = menu.findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().single()
        // Robolectric draws no frames: computeScroll moves the drawer's slide as a frame would.
        menuButton.performClick()
        // Waits until the drawer reports itself open after the slide has been stepped.
        idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        menuButton.performClick()
        // Waits until no part of the drawer is still on screen, that is, until the closing slide
        // has finished.
        idleUntil { drawer.computeScroll(); !drawer.isDrawerVisible(GravityCompat.START) }
    }

    @Test
    fun policyTermsAndSubscriptionItemsShowTheSdkPages() {
        val menu = launch()
        // Each drawer item must open DialogWebView on the matching InAppLab URL.
        mapOf(
            R.id.menu_privacy_policy to inAppLab.policyUrl,
            R.id.menu_terms_of_use to inAppLab.eulaUrl,
            R.id.menu_about_subscription to inAppLab.aboutSubscriptionUrl,
        ).forEach { (item, url) ->
            menu.drawerItem(item)
            val dialog = menu.dialog<DialogWebView>()!!
            val webView = dialog.requireView().findViewById<WebView>(R.id.webView)
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
            // Starts as null, so if the prompt callback is never invoked the assertion below fails
            // instead of passing.
            var locationAllowed: Boolean? = null
            shadowOf(webView).webChromeClient.onGeolocationPermissionsShowPrompt(url,
                GeolocationPermissions.Callback { _, allow, _ -> locationAllowed = allow })
            // The page's geolocation prompt must be answered with a refusal.
            assertEquals(false, locationAllowed)
            // Dismissing and idling removes the fragment, so dialog<DialogWebView>() in the next
            // iteration finds the new dialog and not this one.
            dialog.dismiss()
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun supportFormRefusesAnInvalidEmailAndSendsTheMessageToTheBackend() {
        var registered = false
        // Initializes the SDK and waits for its first callback, which sets registered, before the
        // form is used.
        inAppLab.initialize(RuntimeEnvironment.getApplication(), { registered = true }, {})
        idleUntil { registered }
        // Takes a snapshot of the request count so the check below expects exactly one new
        // feedback request, whatever was sent earlier.
        val sentBefore = backend.requests("customer/feedback").size
        val menu = launch()
        menu.drawerItem(R.id.menu_write_to_support)
        val form = menu.dialog<DialogContacts>()!!.requireView()
        val email = form.findViewById<EditText>(R.id.contactsEmailEditText)
        val send = form.findViewById<View>(R.id.contactsSendButton)
        form.findViewById<EditText>(R.id.contactsMessageEditText).setText("The tags of the day are great")

        // An invalid address must set an error on the field, and the form must stay open.
        email.setText("not-an-email")
        send.performClick()
        assertNotNull(email.error)

        email.setText("user@example.com")
        send.performClick()
        // With a valid address, sending closes the dialog; then the last feedback recorded must
        // pair that address with the message.
        idleUntil { menu.dialog<DialogContacts>() == null }
        assertEquals(sentBefore + 1, backend.requests("customer/feedback").size)
        val sent = backend.feedback.last()
        assertEquals("user@example.com" to "The tags of the day are great", sent.email to sent.message)
        assertEquals(menu.getString(R.string.contacts_sent), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun gdprItemStaysOnlyInTheEea() {
        // Without consent.inEea the GDPR item must be removed; the test waits because the removal
        // can happen after launch.
        val outside = launch()
        idleUntil { outside.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.menu_gdrp) == null }

        // Set before the second launch so that this menu is created for the EEA case.
        System.setProperty("consent.inEea", "true")
        val inside = launch()
        // Waits until the SDK prefs record an EEA-or-unknown location, then idles the main looper
        // once more before the item is checked.
        idleUntil { inAppLab.prefsSdk.isRequestLocationInEeaOrUnknown }
        ShadowLooper.idleMainLooper()
        assertNotNull(inside.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.menu_gdrp))
    }

    @Test
    fun choosingAdFreeOpensThePaywallAndAPurchaseRestartsTheMenu() {
        System.setProperty("consent.inEea", "true")
        val menu = launch()
        idleUntil { inAppLab.prefsSdk.isRequestLocationInEeaOrUnknown }
        ShadowLooper.idleMainLooper()
        // Launching inside the EEA alone must not start any activity for result.
        assertNull(shadowOf(menu).nextStartedActivityForResult)

        System.setProperty("consent.formChoice", "ad_free")
        menu.drawerItem(R.id.menu_gdrp)
        var paywall: IntentForResult? = null
        // nextStartedActivityForResult removes what it returns, so the intent is captured in the
        // same call; calling it a second time would give null.
        idleUntil { shadowOf(menu).nextStartedActivityForResult?.also { paywall = it } != null }
        assertEquals(BillingActivity::class.java.name, paywall!!.intent.component?.className)
        assertEquals(14, paywall!!.requestCode)

        // Delivering RESULT_OK for the paywall request must start MainMenuActivity again and
        // finish this instance.
        shadowOf(menu).receiveResult(paywall!!.intent, Activity.RESULT_OK, null)
        assertEquals(MainMenuActivity::class.java, AppTestKit.startedActivity(menu))
        assertTrue(menu.isFinishing)
    }

    /**
     * Sets the first start time to the given number of days plus one hour ago, e.g. 3 gives 3 ×
     * 86,400,000 + 3,600,000 = 262,800,000 ms, then increments the session counters until
     * sessionCount reaches session; it does nothing if the count is already there.
     */
    private fun startSession(session: Int, daysSinceFirstStart: Int) {
        val prefs = inAppLab.prefsSdk
        prefs.setFirstStartDateTime(System.currentTimeMillis() - daysSinceFirstStart * 24 * 3600_000L - 3600_000L)
        while (prefs.sessionCount < session) prefs.incrementSessionCounters()
    }

    /**
     * Returns the latest dialog only while it is showing, so a sheet dismissed earlier counts as
     * absent.
     */
    private fun evaluationSheet() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun evaluationPromptShowsOnTheThirdSessionAfterThreeDaysAndNotOnTheFourth() {
        // Session 3 after three days must show the sheet; session 4 after four days, below, must
        // not.
        startSession(3, daysSinceFirstStart = 3)
        launch()
        assertNotNull(evaluationSheet()?.findViewById(R.id.evaluationLikeImageView))
        evaluationSheet()!!.dismiss()

        startSession(4, daysSinceFirstStart = 4)
        launch()
        assertNull(evaluationSheet())
    }

    @Test
    fun likeAsksForAReviewAndClosesTheSheetWhenTheRequestFails() {
        // Session 2 after one day must also show the sheet.
        startSession(2, daysSinceFirstStart = 1)
        launch()
        val sheet = evaluationSheet()!!
        // After a like, the sheet must close and the SDK flag that disables the custom evaluation
        // dialog must be set.
        sheet.findViewById<ImageView>(R.id.evaluationLikeImageView).performClick()
        idleUntil { !sheet.isShowing }
        assertTrue(inAppLab.prefsSdk.isCustomEvaluationDialogDisabled)
    }

    @Test
    fun dislikeShowsTheContactLinkWhichOpensTheSupportForm() {
        // Session 5 after five days shows the sheet; the contact link stays hidden until dislike
        // is tapped.
        startSession(5, daysSinceFirstStart = 5)
        val menu = launch()
        val sheet = evaluationSheet()!!
        val contact = sheet.findViewById<TextView>(R.id.gotoContactDialog)
        assertFalse(contact.isShown)
        sheet.findViewById<ImageView>(R.id.evaluationDisLikeImageView).performClick()
        assertTrue(contact.isShown)

        // The contact link must close the sheet and open the support form dialog.
        contact.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(sheet.isShowing)
        assertNotNull(menu.dialog<DialogContacts>())
    }
}
