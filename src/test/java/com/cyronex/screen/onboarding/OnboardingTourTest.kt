/*
 * Builds OnboardingActivityViewModel from the app's view model factory, loads the remote tour and
 * waits for htmlContent. It expects two HTML pages, the first of which calls Android.goNext(), and
 * expects isLoad() to be false again. It then binds the second page through a DelegationAdapter
 * with OnBoardingDelegate and checks that the page's WebView loaded that HTML and that its
 * "Android" JavaScript interface runs the delegate's callback.
 */
package com.cyronex.screen.onboarding

import android.widget.FrameLayout
import com.cyronex.App
import com.cyronex.AppTestKit
import com.cyronex.databinding.ItemWebviewBinding
import delegation.adapter.DelegationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The remote tour: Remote Config's welcome_tour_number picks a Firestore "tours" document. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTourTest {

    @After
    fun tearDown() = AppTestKit.tearDown()

    @Test
    fun loadOnboardingPublishesTheChosenTourAndItsPagesCallNext() {
        val viewModel = App.appComponent.viewModelFactory.create(OnboardingActivityViewModel::class.java)
        viewModel.loadOnboarding()
        AppTestKit.idleUntil { viewModel.htmlContent.value != null }
        val pages = viewModel.htmlContent.value!!
        assertEquals(2, pages.size)
        assertTrue(pages[0].contains("Android.goNext()"))
        assertEquals(false, viewModel.isLoad().value)

        var nextCalls = 0
        val adapter = DelegationAdapter(listOf(OnBoardingDelegate { nextCalls++ }))
        adapter.submitList(pages)
        // View type 0 is the adapter's single delegate.
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // Binding position 1 must load pages[1] into the holder's WebView.
        adapter.bindViewHolder(holder, 1)
        val webView = shadowOf((holder.binding as ItemWebviewBinding).webView)
        assertEquals(pages[1], webView.lastLoadData.data)
        // Reflection calls goNext as the page's script would, since the test does not know the
        // interface object's type.
        webView.getJavascriptInterface("Android").let { it.javaClass.getMethod("goNext").invoke(it) }
        assertEquals(1, nextCalls)
    }
}
