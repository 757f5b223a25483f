/*
 * Loads the url given to show in a WebView with JavaScript on. A WebHolder is exposed to page
 * scripts under the name WebInjector, and the page and chrome clients come from the web package.
 * The caller's lambda runs after the dialog's own dismissal.
 */
package client.boonbon.boonbonsdk.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import client.boonbon.boonbonsdk.R
import client.boonbon.boonbonsdk.common.SdkBaseDialog
import web.PageWebViewClient
import web.PermissionChromeClient
import web.WebHolder

/**
 * A web page (policy, terms, subscription) in a full-width dialog.
 */
class DialogWebView : SdkBaseDialog() {

    /**
     * Kept in a field rather than the arguments bundle. After the dialog is recreated from saved
     * state, it is back to the empty default and the caller's lambda no longer runs.
     */
    private var onDismiss: () -> Unit = {}

    override fun getLayoutResId() = R.layout.dialog_web_view

    override fun getGravity() = Gravity.CENTER

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(contentView: View) {
        contentView.findViewById<View>(R.id.dismissButton).setOnClickListener { dismiss() }
        contentView.findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            webViewClient = PageWebViewClient(contentView)
            webChromeClient = PermissionChromeClient()
            addJavascriptInterface(WebHolder(), "WebInjector")
            // A missing or null url in the arguments loads an empty string.
            loadUrl(requireArguments().getString(URL_KEY).orEmpty())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    companion object {
        private const val URL_KEY = "url"

        fun show(activity: FragmentActivity, url: String?, onDismiss: () -> Unit) {
            DialogWebView().apply {
                arguments = bundleOf(URL_KEY to url)
                this.onDismiss = onDismiss
            }.show(activity.supportFragmentManager, DialogWebView::class.java.simpleName)
        }
    }
}
