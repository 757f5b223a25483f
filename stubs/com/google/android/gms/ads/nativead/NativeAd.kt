// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served by the registries).
// The stand-in never loads an ad, so no NativeAd is ever made.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun destroy()

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
