/*
 * Closed set of billing states that a when can match exhaustively: idle, showing the root activity
 * with one flag, old and introductory offer price data, or paywall resources.
 */
package billing

import app.paywall.config.PayWallRes

sealed class BillingState {
    object IdleState : BillingState()
    data class ShowRootActivityState(val intentModel: Boolean) : BillingState()
    data class BillingDataState(
        val oldCost: String,
        val oldNamePeriod: Char,
        val oldValuePeriod: String,
        val introductoryNamePeriod: Char,
        val introductoryValuePeriod: String,
        val introductoryCurrency: String,
        val introductoryCost: String
    ) : BillingState()
    data class PayWallResState(val payWallRes: PayWallRes) : BillingState()
}
