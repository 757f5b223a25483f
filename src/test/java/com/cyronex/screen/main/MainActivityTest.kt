/*
 * Robolectric tests for the tab host screen, which opens on the tab named by the
 * START_FRAGMENT_TYPE_KEY extra. The tests cover each tab's category list and the tag sets a
 * category opens, copying a set to the clipboard with an optional Instagram prompt, and the bottom
 * menu switching fragments, title and indicator line. They also cover each list's colours, real
 * touches reaching the floating buttons, and an install referrer sent once across two hosts.
 * Helpers read rows of recycler_view_tags: category rows are TextViews, and set rows hold a group
 * with the theme text at child 0 and the chip texts in the group at child 1.
 */
package com.cyronex.screen.main

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.placeholder.InstallReferrerData
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import com.cyronex.AppTestKit
import com.cyronex.R
import com.cyronex.screen.articles.list.ListArticleFragment
import com.cyronex.screen.cleverphoto.CleverPhotoActivity
import com.cyronex.screen.main.MainActivity.StartFragmentType
import com.cyronex.screen.tags.create.CreateTagActivity
import com.cyronex.screen.tags.own.OwnTagsFragment
import com.cyronex.screen.tags.populars.PopularsTagFragment
import com.cyronex.screen.tags.topics.TopicsTagsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = AppTestKit.useServers()

    @After
    fun tearDown() = AppTestKit.tearDown()

    /** Started as the main menu starts it. */
    private fun start(type: StartFragmentType): ActivityController<MainActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("START_FRAGMENT_TYPE_KEY", type)
        // setup() runs create, start and resume; the controller is returned so a test can restore
        // it in a new process.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Opened as the main menu opens it; waits until the tab's list has rows. */
    private fun open(type: StartFragmentType, rows: Boolean = true): MainActivity =
        start(type).get().also { main -> AppTestKit.idleUntil { !rows || main.rows().isNotEmpty() } }

    /**
     * Fails the test when no part of the view is visible on screen.
     */
    private fun View.shownRect() = Rect().also { assertTrue(getGlobalVisibleRect(it)) }

    /** A finger's touch at the centre of [view], dispatched to the window as the screen does. */
    private fun MainActivity.touch(view: View) {
        // Down and up are dispatched through the decor view at the view's centre, so the event
        // goes to whatever view is topmost there. A view hidden under another one would not get
        // it, unlike with performClick.
        val (x, y) = view.shownRect().run { centerX().toFloat() to centerY().toFloat() }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        ShadowLooper.idleMainLooper()
    }

    private fun MainActivity.rows(): List<View> =
        findViewById<RecyclerView>(R.id.recycler_view_tags)?.children?.toList().orEmpty()

    private fun MainActivity.categories() = rows().map { (it as TextView).text.toString() }

    private fun MainActivity.openCategory(title: String) {
        rows().first { (it as TextView).text == title }.performClick()
        // Set rows carry a button_copy, category rows don't, so this waits until the list has
        // switched from categories to sets.
        AppTestKit.idleUntil { rows().firstOrNull()?.findViewById<View>(R.id.button_copy) != null }
    }

    /** Each shown set: its theme, then its chips. */
    private fun MainActivity.sets() = rows().map { row ->
        val set = (row as ViewGroup).getChildAt(0) as ViewGroup
        // Each set is listed as its theme, then its chip texts: for example, [Beach, beach, sea,
        // summer, sun].
        listOf((set.getChildAt(0) as TextView).text.toString()) +
            (set.getChildAt(1) as ViewGroup).children.map { (it as TextView).text.toString() }
    }

    private val MainActivity.shownTitle get() = binding.viewToolbar.textViewToolbarTitle.text.toString()
    private val MainActivity.menu get() = findViewById<BottomNavigationView>(R.id.bottomMenuWidget)

    private fun MainActivity.copyFirstSet(): String {
        rows().first().findViewById<View>(R.id.button_copy).performClick()
        ShadowLooper.idleMainLooper()
        // Reads the text of the first clip item after the copy handler has run.
        return getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
    }

    @Test
    fun eachTabShowsItsCategoriesFromItsSource() {
        val popular = start(StartFragmentType.POPULAR)
        AppTestKit.idleUntil { popular.get().rows().isNotEmpty() }
        assertEquals(listOf("Travel", "Food", "Fitness"), popular.get().categories())
        // the list's arguments come back from a parcel in a new process
        val restored = AppTestKit.restoreInNewProcess(popular)
        AppTestKit.idleUntil { restored.rows().isNotEmpty() }
        assertEquals(listOf("Travel", "Food", "Fitness"), restored.categories())
        assertEquals(listOf("food and drink", "nature and travel"), open(StartFragmentType.BY_TOPIC).categories())
        // Tags of the day lists four categories, more than the three of Popular.
        assertEquals(listOf("Travel", "Food", "Nature", "Fitness"), open(StartFragmentType.TAG_BY_DAY).categories())
    }

    @Test
    fun aCategoryOpensItsTagSetsWithTheirChipsInEachTab() {
        assertEquals(listOf(listOf("Food", "food", "foodie", "instafood", "yummy", "delicious")),
            open(StartFragmentType.POPULAR).apply { openCategory("Food") }.sets())
        assertEquals(listOf(listOf("Beach", "beach", "sea", "summer", "sun"),
            listOf("Mountains", "mountains", "hiking", "nature", "peak")),
            open(StartFragmentType.BY_TOPIC).apply { openCategory("nature and travel") }.sets())
        assertEquals(listOf(listOf("Nature", "nature", "sunset", "sky", "landscape", "naturelovers", "beautiful")),
            open(StartFragmentType.TAG_BY_DAY).apply { openCategory("Nature") }.sets())
    }

    @Test
    fun copyPutsTheSetOnTheClipboardAndSaysSo() {
        val main = open(StartFragmentType.BY_TOPIC).apply { openCategory("nature and travel") }
        // Only the chips are copied, each with #; the theme "Beach" is not.
        assertEquals("#beach #sea #summer #sun", main.copyFirstSet())
        assertEquals("Hashtags copied", ShadowToast.getTextOfLatestToast())
        // Without Instagram installed, copying shows only the toast and no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun withInstagramInstalledCopyOffersToOpenItAndYesStartsIt() {
        val instagram = ComponentName("com.instagram.android", "com.instagram.android.Main")
        // The package is installed with a launcher activity, so the app can find Instagram and a
        // component to start.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = instagram.packageName
                applicationInfo = ApplicationInfo().apply { packageName = instagram.packageName }
            })
            addActivityIfNotPresent(instagram)
            addIntentFilterForActivity(instagram,
                IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val main = open(StartFragmentType.POPULAR).apply { openCategory("Travel") }
        assertEquals("#travel #trip #vacation #wanderlust #travelgram", main.copyFirstSet())

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Hashtags copied. Open Instagram?", shadowOf(dialog).message)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(instagram, shadowOf(main).nextStartedActivity.component)
    }

    @Test
    fun bottomMenuSwitchesTabsAndTheTitleSelectionAndLineFollow() {
        val main = open(StartFragmentType.POPULAR)
        // The indicator line is the menu's last child.
        val line = main.menu.getChildAt(main.menu.childCount - 1)
        assertEquals("Popular", main.shownTitle)
        assertEquals(R.id.menu_popular, main.menu.selectedItemId)
        // The loop visits every other tab and ends back on Popular, checking fragment, title,
        // selection and line after each tap.
        for ((item, tab, title) in listOf(
            Triple(R.id.menu_by_topic, TopicsTagsFragment::class.java, "By topic"),
            Triple(R.id.menu_my_sets, OwnTagsFragment::class.java, "My sets"),
            Triple(R.id.menu_articles, ListArticleFragment::class.java, "Articles"),
            Triple(R.id.menu_popular, PopularsTagFragment::class.java, "Popular"),
        )) {
            main.findViewById<View>(item).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(tab, main.supportFragmentManager.findFragmentById(R.id.fragment_host)!!.javaClass)
            assertEquals(title, main.shownTitle)
            assertEquals(item, main.menu.selectedItemId)
            val shown = line.shownRect()
            // The line must be fully visible, its shown height equal to its height, and centred
            // under the tapped item to within 2 px.
            assertEquals(line.height, shown.height())
            assertTrue(Math.abs(shown.centerX() - main.findViewById<View>(item).shownRect().centerX()) <= 2)
        }
    }

    @Test
    fun eachListSetsItsLookAndTagsOfTheDayHideTheLine() {
        val main = open(StartFragmentType.TAG_BY_DAY)
        val line = main.menu.getChildAt(main.menu.childCount - 1)
        // Captures the content background's resource, the title colour and the up icon's resource.
        fun look() = listOf(
            shadowOf(main.binding.linearLayoutContentHolder.background).createdFromResId,
            main.binding.viewToolbar.textViewToolbarTitle.currentTextColor,
            shadowOf(main.binding.viewToolbar.toolbar.navigationIcon).createdFromResId)
        assertEquals("Tags of the day", main.shownTitle)
        assertEquals(View.GONE, line.visibility)
        // Tags of the day's category list uses the gradient, white title and light up icon, and
        // hides the line.
        assertEquals(listOf(R.drawable.background_gradient, main.getColor(R.color.colorWhite), R.drawable.ic_back_light), look())

        main.openCategory("Travel")
        // Opening a category there switches to a plain colour background, black title and dark up
        // icon.
        assertEquals(listOf(R.color.colorMainContentFragment1, main.getColor(R.color.colorBlack), R.drawable.ic_back_dark), look())

        main.findViewById<View>(R.id.menu_popular).performClick()
        AppTestKit.idleUntil { main.shownTitle == "Popular" }
        // Leaving for Popular shows the line again.
        assertEquals(View.VISIBLE, line.visibility)
    }

    @Test
    fun upFinishesAndTouchesOnMySetsReachTheAddAndPhotoButtons() {
        val main = open(StartFragmentType.MY_SETS, rows = false)
        main.touch(main.findViewById(R.id.fba_add_own_tags))
        assertEquals(CreateTagActivity::class.java, AppTestKit.startedActivity(main))
        main.touch(main.binding.fabPhoto)
        assertEquals(CleverPhotoActivity::class.java, AppTestKit.startedActivity(main))
        // The home (up) item finishes the screen.
        shadowOf(main).clickMenuItem(android.R.id.home)
        assertTrue(main.isFinishing)
    }

    @Test
    fun anArrivingInstallReferrerIsSentOnceHoweverManyTabHostsOpen() {
        // Earlier requests are cleared, so single() below counts only this test's referrer calls.
        AppTestKit.backend.clearRequests()
        open(StartFragmentType.POPULAR)
        // The referrer is set on the shared view model after the first host is open; that host
        // sends it.
        get<SdkBaseSharedViewModel>(SdkBaseSharedViewModel::class.java).installReferrer.value =
            InstallReferrerData("utm_source=test")
        AppTestKit.idleUntil { AppTestKit.backend.requests("customer/referrer").isNotEmpty() }
        open(StartFragmentType.BY_TOPIC)
        // A second host opens, then the test waits one second of wall-clock time so that any
        // second send would show up before the request list is checked.
        val settled = System.currentTimeMillis() + 1_000
        AppTestKit.idleUntil { System.currentTimeMillis() > settled }
        assertEquals("utm_source=test",
            AppTestKit.backend.requests("customer/referrer").single().json()["referrerUrl"].asString)
    }
}
