package com.cyronex.screen.onboarding

import android.webkit.JavascriptInterface

import delegation.adapter.ItemDelegate
import delegation.adapter.ItemViewHolder
import com.cyronex.BR
import com.cyronex.R
import com.cyronex.databinding.ItemWebviewBinding

/**
 * A delegate for rendering HTML-backed onboarding pages in a `WebView`.
 *
 * The delegate loads the provided HTML content into a `WebView` and exposes
 * a small JavascriptInterface so in-page HTML controls can request the
 * next onboarding screen.
 *
 * @param onNextClick Invoked with the adapter position when the page's
 *                    HTML `goNext()` JavaScript method is called.
 */
class OnBoardingDelegate(
    private val onNextClick: (position: Int) -> Unit = {}
) : ItemDelegate<String, ItemWebviewBinding>(
    R.layout.item_webview,
    BR.viewmodel
) {

    // Routes String items, which hold raw HTML, to this delegate.
    override fun checkType(item: Any): Boolean = item is String

    override fun onBindViewHolder(holder: ItemViewHolder<String, out ItemWebviewBinding>, item: String) {
        super.onBindViewHolder(holder, item)
        holder.binding?.also {
            it.webView?.let { webView ->
                val webSettings = webView.settings
                // JavaScript must be on, or the page cannot reach the bridge registered below.
                webSettings.javaScriptEnabled = true
                webSettings.loadsImagesAutomatically = true
                // The page sees this object as `Android`, so its HTML calls `Android.goNext()`.
                webView.addJavascriptInterface(object : Any() {
                    @JavascriptInterface
                    fun goNext() {
                        // Runs on the WebView's bridge thread, not the main thread, and the
                        // position can be NO_POSITION once the holder is unbound.
                        onNextClick(holder.absoluteAdapterPosition)
                    }
                }, "Android")
                // The item is the HTML markup itself, not a URL.
                webView.loadData(item, "text/html", "utf-8")
            }
        }
    }
}
