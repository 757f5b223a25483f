// Stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads, not served by the registries): the
// callback of a full-screen ad load.
package com.google.android.gms.ads

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
