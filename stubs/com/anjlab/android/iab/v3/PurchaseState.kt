// Stand-in for com.anjlab.android.iab.v3.PurchaseState (anjlab billing library; no published version has the
// API shape this app needs): the state of a purchase as the store reports it.
package com.anjlab.android.iab.v3

enum class PurchaseState {
    PurchasedSuccessfully,
    Canceled,
    Refunded,
    SubscriptionExpired,
}
