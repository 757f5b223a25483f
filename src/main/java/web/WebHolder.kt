package web

import android.webkit.JavascriptInterface

/**
 * The page's body, handed over by the script that PageWebViewClient injects as WebInjector.
 */
internal class WebHolder {
    var body: String? = null

    @JavascriptInterface
    fun processBody(html: String) {
        body = html
    }
}
