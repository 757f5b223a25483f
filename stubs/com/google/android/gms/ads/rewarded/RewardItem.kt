// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads, not served by the
// registries): the reward a watched rewarded ad gives.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val amount: Int

    val type: String
}
