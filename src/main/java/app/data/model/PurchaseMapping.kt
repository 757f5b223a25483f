/*
 * Maps a billing TransactionDetails to a CustomerRequest: purchase fields go into a
 * PurchaseRecord, serialised to JSON.
 */
package app.data.model

import app.placeholder.CustomerRequest
import app.placeholder.PurchaseRecord
import client.boonbon.boonbonsdk.utilities.ext.toJson
import com.anjlab.android.iab.v3.TransactionDetails

fun TransactionDetails.toPurchaseDetails(integer: Int?): CustomerRequest {
    val data = purchaseInfo.purchaseData
    // Time becomes epoch milliseconds and state its enum ordinal, so reordering that enum changes
    // values.
    val purchaseRecord = PurchaseRecord(
        data.orderId,
        data.packageName,
        data.productId,
        data.purchaseTime.time,
        data.purchaseState.ordinal,
        data.developerPayload,
        data.purchaseToken
    )
    val recordString = purchaseRecord.toJson()
    return CustomerRequest(
        integer,
        recordString,
        data.productId
    )
}
