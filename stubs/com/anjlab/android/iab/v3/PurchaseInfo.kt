// Stand-in for com.anjlab.android.iab.v3.PurchaseInfo (anjlab billing library; no published version has the
// API shape this app needs): the purchase record as the store's JSON (responseData) with its signature, and the
// PurchaseData read from that JSON.
package com.anjlab.android.iab.v3

import org.json.JSONObject
import java.util.Date

class PurchaseInfo(
    @JvmField val responseData: String,
    @JvmField val signature: String,
) {
    @JvmField
    val purchaseData: PurchaseData = JSONObject(responseData).let { json ->
        PurchaseData(
            orderId = json.optString("orderId").ifEmpty { null },
            packageName = json.optString("packageName").ifEmpty { null },
            productId = json.optString("productId"),
            purchaseTime = Date(json.optLong("purchaseTime")),
            purchaseState = PurchaseState.values().getOrElse(json.optInt("purchaseState")) { PurchaseState.Canceled },
            developerPayload = json.optString("developerPayload"),
            purchaseToken = json.optString("purchaseToken").ifEmpty { null },
            autoRenewing = json.optBoolean("autoRenewing"),
        )
    }
}
