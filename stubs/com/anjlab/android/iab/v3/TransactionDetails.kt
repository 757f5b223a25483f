// Stand-in for com.anjlab.android.iab.v3.TransactionDetails (anjlab billing library; no published version has
// the API shape this app needs): an owned product as BillingProcessor reports it.
package com.anjlab.android.iab.v3

class TransactionDetails(
    @JvmField val purchaseInfo: PurchaseInfo,
)
