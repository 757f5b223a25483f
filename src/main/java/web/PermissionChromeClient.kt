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
        // No page of these dialogs gets the location: it is refused, not granted unasked.
        callback.invoke(origin, false, false)
    }
}
