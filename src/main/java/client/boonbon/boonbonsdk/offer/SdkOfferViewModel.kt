package client.boonbon.boonbonsdk.offer

import androidx.lifecycle.LiveData
import sdk.shared.core.data.model.BaseIntent as AppIntent
import billing.BillingState.BillingDataState as BillingData
import billing.BillingState.IdleState
import billing.BillingState.PayWallResState
import billing.BillingState.ShowRootActivityState
import app.sdk.core.billing.intent.PayWallIntent
import app.sdk.core.billing.intent.ProductIntent
import androidx.lifecycle.MutableLiveData
import client.boonbon.boonbonsdk.common.SdkBaseViewModel

internal class SdkOfferViewModel : SdkBaseViewModel() {
    val payWallRes = MutableLiveData<Any?>()
    val billingData = MutableLiveData<Any?>()
    val billingResult = MutableLiveData<Any?>()
    val idleState = MutableLiveData<Any?>()
    val showRootActivity = MutableLiveData<Any?>()

    /**
     * Collects all five state holders declared above in one list.
     */
    override var mutableLiveDates: List<LiveData<*>> = listOf(
        idleState,
        showRootActivity,
        billingData,
        billingResult,
        payWallRes
    )

    /**
     * Intents other than PayWallIntent and ProductIntent fall through and change nothing.
     */
    override fun intent(appIntent: AppIntent) {
        when (appIntent) {
            is PayWallIntent -> payWallRes.setValue(PayWallResState(appIntent.payload))
            is ProductIntent -> startPurchase(appIntent.payload)
        }
    }

    var productId: String? = null
    fun startPurchase(productId: String){
        // The id is stored before billing starts, so it is set even if the start or the query
        // fails.
        this.productId = productId
        // The history-restored callback is empty, so a restore posts no state. Every purchase
        // callback posts ShowRootActivityState(true) and ignores the purchase. Every billing error
        // posts IdleState whatever the error is.
        inAppLab.startBilling({
            inAppLab.querySubscriptions(
                listOf(productId)
            ) { skuDetailsList ->
                if (skuDetailsList.isNotEmpty()) {
                    // Only the first listing is used; any others are ignored.
                    val skuDetails = skuDetailsList[0]

                    val priceInfo = skuDetails.priceText
                    // Only the exact text ",00" is removed, so "9,00 X" splits into ["9", "X"]
                    // while "9,99 X" keeps "9,99".
                    val costPart = priceInfo.replace(",00", "").split("\\s+".toRegex())
                    val cost = costPart.first()
                    // 'Z' is used when subscriptionPeriod is null or blank. Otherwise its last
                    // character is used, e.g. "ab12c" gives 'c'.
                    val namePeriod = if (skuDetails.subscriptionPeriod.isNullOrBlank()) 'Z' else skuDetails.subscriptionPeriod.last()
                    // Keeps only digits, so "ab12c" gives "12", and "" when subscriptionPeriod has
                    // none.
                    val valuePeriod = skuDetails.subscriptionPeriod.filter { it.isDigit() }

                    val introductoryPriceInfo = skuDetails.introductoryPriceText
                    val introductoryCostPart = introductoryPriceInfo.replace(",00", "").split("\\s+".toRegex())
                    // The currency is the last token and the cost the first, so "19,99 €" gives
                    // currency "€" and cost "19,99". A single token fills both.
                    val introductoryCurrency = introductoryCostPart.last()
                    val introductoryNamePeriod = if (skuDetails.introductoryPricePeriod.isNullOrBlank()) 'Z' else skuDetails.introductoryPricePeriod.last()
                    val introductoryValuePeriod = skuDetails.subscriptionPeriod.filter { it.isDigit() }
                    val introductoryCost = introductoryCostPart.first()

                    this.billingData.setValue(BillingData(cost, namePeriod, valuePeriod, introductoryNamePeriod, introductoryValuePeriod, introductoryCurrency, introductoryCost))
                } else {
                    // An empty result for the product id posts IdleState instead of billing data.
                    this.idleState.setValue(IdleState)
                }
            }
        },
            {},
            { purchase ->
                this.showRootActivity.setValue(ShowRootActivityState(true))
            },
            { billingError ->
                this.idleState.setValue(IdleState)
            }
        )
    }
}
