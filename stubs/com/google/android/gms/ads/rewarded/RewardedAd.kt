// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads, not served by the
// registries). load never delivers an ad: it ends in RewardedAdLoadCallback.onAdFailedToLoad, so no RewardedAd
// is ever made.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoads
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class RewardedAd {
    abstract val adUnitId: String

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            AdLoads.failLater(adUnitId) { loadCallback.onAdFailedToLoad(it) }
        }
    }
}
