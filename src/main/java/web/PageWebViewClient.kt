/*
 * Web view client that hides the progress bar once a page finishes and then runs a script passing
 * the body's HTML to a JavaScript interface named WebInjector. It also keeps every followed link
 * inside the same WebView.
 */
package web

import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import app.prefs.ViewIds

import client.boonbon.boonbonsdk.utilities.ext.setVisibilityState

internal class PageWebViewClient(private val contentView: View) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        val progressBar = contentView.findViewById<ProgressBar>(ViewIds.progressBar)
        progressBar.setVisibilityState(false)
        // The script runs only after the page has finished loading, so a body element is there to
        // read.
        view.loadUrl(
            "javascript:window.WebInjector.processBody(document.getElementsByTagName('body')[0].innerHTML);"
        )
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean {
        // Returning true tells WebView that the app has handled the URL, and loading it here keeps
        // the navigation in this view.
        view.loadUrl(url)
        return true
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Left unhandled: the load is neither continued nor cancelled.
    }
}
