// Stand-in for com.anjlab.android.iab.v3.SkuDetails (anjlab billing library; no published version has the API
// shape this app needs): a product listing of the store, read from one entry of the catalogue
// (assets/billing_catalogue.json). Periods are ISO-8601 ("P1M", "P3D"); a field the product lacks is "".
package com.anjlab.android.iab.v3

import org.json.JSONObject

class SkuDetails(source: JSONObject) {
    @JvmField val productId: String = source.getString("productId")
    @JvmField val priceText: String = source.optString("priceText")
    @JvmField val subscriptionPeriod: String = source.optString("subscriptionPeriod")
    @JvmField val subscriptionFreeTrialPeriod: String = source.optString("subscriptionFreeTrialPeriod")
    @JvmField val introductoryPriceText: String = source.optString("introductoryPriceText")
    @JvmField val introductoryPricePeriod: String = source.optString("introductoryPricePeriod")
}
