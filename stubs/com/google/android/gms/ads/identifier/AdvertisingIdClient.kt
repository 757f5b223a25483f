// Stand-in for com.google.android.gms.ads.identifier.AdvertisingIdClient (play-services-ads-identifier, not
// served by the registries). The advertising id comes from Google Play services, which this app's hosts do not
// have, so getAdvertisingIdInfo fails as the library does then, with an IOException.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.io.IOException

object AdvertisingIdClient {

    class Info(val id: String, val isLimitAdTrackingEnabled: Boolean)

    @JvmStatic
    @Throws(IOException::class)
    fun getAdvertisingIdInfo(context: Context): Info {
        throw IOException("Google Play services is not available: no advertising id")
    }
}
