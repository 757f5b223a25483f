/*
 * Runs checkEvaluationPrompt on a resumed AppCompatActivity after setting the first-start time and
 * session counter in prefsSdk. Robolectric's dialog records then show whether the rate-app sheet
 * appeared. One case, three sessions and two days since the first start, shows nothing. Another,
 * three sessions and four days, is checked twice in one session and must show a single dialog.
 */
package client.boonbon.boonbonsdk

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** checkEvaluationPrompt: the rate-app sheet by session count and days since the first start, once per session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppLabEvaluationPromptTest {

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L
    private lateinit var inAppLab: InAppLab
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // Nothing here reaches the backend; the URL only has to be well formed.
        inAppLab = startSdk(RuntimeEnvironment.getApplication(), "http://127.0.0.1:9/")
        // AppCompatActivity needs an AppCompat theme before create(), so the theme is set first.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.cyronex.R.style.AppTheme) }
            .create().start().resume().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun inSession(session: Int, firstStartAgoMs: Long) {
        // Back-dates the first start by firstStartAgoMs from the real clock.
        inAppLab.prefsSdk.setFirstStartDateTime(System.currentTimeMillis() - firstStartAgoMs)
        // Each increment adds one session, so session 3 means three increments on top of whatever
        // count the prefs already hold.
        repeat(session) { inAppLab.prefsSdk.incrementSessionCounters() }
    }

    private fun checkPrompt() {
        inAppLab.checkEvaluationPrompt(activity)
        // Runs anything the check posted, such as showing the sheet, before the test asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun thirdSessionTwoDaysAfterFirstStartShowsNothing() {
        inSession(3, firstStartAgoMs = 2 * day)
        checkPrompt()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun secondCheckInTheSameSessionDoesNotShowItAgain() {
        // At four days the sheet does appear, so the second check in the same session is what
        // keeps the count at 1.
        inSession(3, firstStartAgoMs = 4 * day)
        checkPrompt()
        checkPrompt()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
