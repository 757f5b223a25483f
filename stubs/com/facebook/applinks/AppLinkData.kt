// Stand-in for com.facebook.applinks.AppLinkData (facebook-applinks; the real one asks Facebook's servers for
// the link that led to the install, which are out of reach here). No install here came through a Facebook app
// link, so fetchDeferredAppLinkData always calls back with null, on the main thread.
package com.facebook.applinks

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

class AppLinkData private constructor(val targetUri: Uri?) {

    fun interface CompletionHandler {
        fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?)
    }

    companion object {
        @JvmStatic
        fun fetchDeferredAppLinkData(context: Context, completionHandler: CompletionHandler) {
            Handler(Looper.getMainLooper()).post { completionHandler.onDeferredAppLinkDataFetched(null) }
        }
    }
}
