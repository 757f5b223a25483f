// Stand-in for com.anjlab.android.iab.v3.PurchaseData (anjlab billing library; no published version has the
// API shape this app needs): the fields of one purchase record of the store.
package com.anjlab.android.iab.v3

import java.util.Date

class PurchaseData(
    @JvmField val orderId: String?,
    @JvmField val packageName: String?,
    @JvmField val productId: String,
    @JvmField val purchaseTime: Date,
    @JvmField val purchaseState: PurchaseState,
    @JvmField val developerPayload: String?,
    @JvmField val purchaseToken: String?,
    @JvmField val autoRenewing: Boolean,
)
