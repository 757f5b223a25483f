package app.data.model

import app.placeholder.CustomerRequest
import app.placeholder.PurchaseRecord
import client.boonbon.boonbonsdk.utilities.ext.p
import e.d.a.a.a.k_2

/**
 * integer goes into CustomerRequest unchanged, null included.
 */
fun k_2.toPurchaseDetails(integer: Int?): CustomerRequest {
    // ordinal shifts if that enum's constants are ever reordered.
    val purchaseRecord = PurchaseRecord(
        r.o,
        r.p,
        r.q,
        r.r.time,
        r.s.ordinal,
        r.t,
        r.u
    )
    val recordString = p(purchaseRecord)
    return CustomerRequest(
        integer,
        recordString,
        r.q
    )
}
