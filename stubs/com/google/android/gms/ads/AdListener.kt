// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, not served by the registries): the
// events of an ad loaded by AdLoader; each does nothing unless overridden.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() {}

    open fun onAdClosed() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}

    open fun onAdImpression() {}

    open fun onAdLoaded() {}

    open fun onAdOpened() {}
}
