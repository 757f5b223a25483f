/*
 * Drives MainActivity's article list and ArticleDetailActivity against the shared content server.
 * The first test checks the US titles, the preview image and the three detail parts, and that the
 * toolbar's back button finishes the activity. The second pulls the list down and calls the
 * refresh listener itself, expecting one new server request. With the server stopped, the spinner
 * must still end.
 */
package com.cyronex.screen.articles

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyronex.AppTestKit
import com.cyronex.AppTestKit.idleUntil
import com.cyronex.R
import com.cyronex.screen.articles.detail.ArticleDetailActivity
import com.cyronex.screen.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The article list (ListArticleFragment in MainActivity) and the article detail. */
@RunWith(RobolectricTestRunner::class)
class ArticlesTest {

    /**
     * The server is shared by every test in the JVM, so it is restarted after the deliberate
     * outage below.
     */
    private val content = AppTestKit.content
    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() = AppTestKit.useServers()

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
        AppTestKit.tearDown()
    }

    /**
     * The extra makes MainActivity open its article list fragment.
     */
    private fun openList(): MainActivity = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("START_FRAGMENT_TYPE_KEY", MainActivity.StartFragmentType.MY_ARTICLES)
    ).setup().get()

    /**
     * Only rows that currently have a view holder are returned; positions not laid out are
     * skipped.
     */
    private fun RecyclerView.rows(): List<View> = (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun listedTitles(main: MainActivity): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_articles)
        // Rows appear only once the server's answer has arrived.
        idleUntil { list.rows().isNotEmpty() }
        return list.rows().map { it.text(R.id.text_view_article_title) }
    }

    @Test
    fun listShowsTheDeviceLanguagesArticlesAndATapOpensTheDetailWithAllItsParts() {
        // US locale, so the list holds the English articles.
        Locale.setDefault(Locale.US)
        val main = openList()
        assertEquals(listOf("How to pick hashtags for travel photos", "Food photos that get noticed"), listedTitles(main))
        val first = main.findViewById<RecyclerView>(R.id.recycler_view_articles).rows()[0]
        // Waits until the preview image has loaded from the server.
        idleUntil { first.findViewById<ImageView>(R.id.image_view_article_preview).drawable != null }

        first.performClick()
        // The detail is built from the intent the tapped row started.
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val parts = detail.findViewById<RecyclerView>(R.id.recycler_view_article_content)
        val shown = (0 until parts.adapter!!.itemCount).map { i ->
            // A part's views: header, photo, text.
            parts.scrollToPosition(i)
            var part: ViewGroup? = null
            idleUntil { (parts.findViewHolderForAdapterPosition(i)?.itemView as ViewGroup?)?.also { part = it } != null }
            // Waits for that part's photo, the child at index 1.
            idleUntil { (part!!.getChildAt(1) as ImageView).drawable != null }
            (part!!.getChildAt(0) as TextView).text.toString() to (part!!.getChildAt(2) as TextView).text.toString()
        }
        assertEquals(listOf("Start with the place", "Add the mood", "Keep it to thirty"), shown.map { it.first })
        assertTrue(shown[2].second.startsWith("Instagram takes up to thirty"))

        // The toolbar's navigation button is its only ImageButton.
        detail.findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun pullToRefreshAsksTheServerAgainAndStopsTheSpinnerAlsoWhenItFails() {
        val main = openList()
        listedTitles(main)
        // Clears earlier requests so the count below sees only the refresh's request.
        content.clearRequests()

        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_articles)
        pullDown(swipe)
        // The drag alone turns the spinner on.
        assertTrue(swipe.isRefreshing)
        // The layout calls its listener when the spinner's animation ends on a drawn frame;
        // Robolectric draws none, so the test calls the listener the fragment set.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        idleUntil { !swipe.isRefreshing }
        // The refresh made exactly one articles request.
        assertEquals(1, content.requests("hashtags/articles.json").size)

        // a refresh that the server does not answer ends the spinner as well
        val port = content.port
        content.stop()
        try {
            pullDown(swipe)
            assertTrue(swipe.isRefreshing)
            listener.onRefresh()
            idleUntil { !swipe.isRefreshing }
        } finally {
            content.start(port)
        }
    }

    /** A finger drawn down the list from its top, far enough to refresh. */
    private fun pullDown(view: View) {
        // Sends 21 touch events 10 ms apart at the view's horizontal centre, moving y from 20 to
        // 820 in steps of 40.
        val start = SystemClock.uptimeMillis()
        val x = view.width / 2f
        fun touch(action: Int, step: Int) =
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10L, action, x, 20f + step * 40f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
    }
}
