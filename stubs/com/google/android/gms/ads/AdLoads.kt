// Part of the Google Mobile Ads stand-in (the SDK is not served by the registries): answers an ad load. No ad
// server is reachable, so every load ends, on the main thread, in a LoadAdError: "invalid request" for a blank
// ad unit id, else "no fill".
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

internal object AdLoads {
    private const val DOMAIN = "com.google.android.gms.ads"

    fun failLater(adUnitId: String, onFailed: (LoadAdError) -> Unit) {
        val error = if (adUnitId.isBlank()) {
            LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty.", DOMAIN)
        } else {
            LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show for $adUnitId.", DOMAIN)
        }
        Handler(Looper.getMainLooper()).post { onFailed(error) }
    }
}
