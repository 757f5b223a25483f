package web

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView

internal class PermissionChromeClient : WebChromeClient() {
    override fun onProgressChanged(
        view: WebView,
        progress: Int
    ) {
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        callback.invoke(origin, true, false)
    }
}
