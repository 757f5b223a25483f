/*
 * Wraps a BillingProcessor for subscriptions: startConnection builds the client from the config's
 * license key and merchant id, forwards its events to the caller's lambdas, then initializes it.
 * The other methods reach the client through a safe call, so before startConnection they do
 * nothing and return null. Ownership is read synchronously from what the client holds, while
 * listing details come back later through HistoryListener. endConnection releases the client, and
 * refreshPurchases asks it to reload owned purchases.
 */
package app.billing

import android.app.Activity
import android.content.Context
import app.data.model.ConfigInAppLabSDK
import app.prefs.AppPrefs
import client.boonbon.boonbonsdk.utilities.ext.logMessage
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.SkuDetails
import com.anjlab.android.iab.v3.TransactionDetails

internal class BillingManager(
    private val context: Context,
    private val configInAppLabSDK: ConfigInAppLabSDK,
    private val prefsSdk: AppPrefs,
) {

    /**
     * Null until startConnection runs, and replaced by a new instance on each later call.
     */
    private var billingClient: BillingProcessor? = null

    private var onBillingInitialized: (() -> Unit)? = null

    private var onPurchaseHistoryRestored: (() -> Unit)? = null

    private var onBillingError: ((Pair<Int, Throwable?>) -> Unit)? = null

    // Details for the first id reported by the billing client, if any
    fun getProductDetails(): TransactionDetails? {

        // A null client gives an empty list here, so the method returns null, as it does when
        // nothing is owned.
        val inAppProductIds = billingClient?.listOwnedSubscriptions() ?: emptyList()

        return if (inAppProductIds.isNotEmpty()) {

            inAppProductIds[0]

            return billingClient?.getSubscriptionTransactionDetails(inAppProductIds[0])

        } else {

            return null

        }

    }

    // Passes an empty list to the action when the lookup fails
    class HistoryListener(val action: (List<SkuDetails>) -> Unit) : BillingProcessor.ISkuDetailsResponseListener {

        override fun onSkuDetailsError(result: String?) {

            action(emptyList())

        }

        /**
         * A null response also becomes an empty list, so the action always receives a non-null
         * list.
         */
        override fun onSkuDetailsResponse(purchaseHistory: List<SkuDetails>?) {

            action(purchaseHistory ?: emptyList())

        }

    }

    /**
     * The result is delivered asynchronously through HistoryListener; if startConnection has not
     * run, the action is never called at all.
     */
    fun queryPurchaseHistory(ids: List<String>, action: (List<SkuDetails>) -> Unit) {

        // The ids are copied into a new ArrayList, so the caller's list is not the one handed to
        // the client.
        val inAppProductIdList = arrayListOf<String>()

        inAppProductIdList.addAll(ids)

        billingClient?.getSubscriptionsListingDetailsAsync(inAppProductIdList, HistoryListener(action))

    }

    /**
     * The four lambdas are captured by the handler built below, so callbacks reach the values
     * passed to this latest call.
     */
    fun startConnection(
        onBillingInitialized: () -> Unit,
        onPurchaseHistoryRestored: () -> Unit,
        onProductPurchased: (Pair<String, TransactionDetails>) -> Unit,
        onBillingError: (Pair<Int, Throwable?>) -> Unit

    ) {

        this.onBillingInitialized = onBillingInitialized

        this.onPurchaseHistoryRestored = onPurchaseHistoryRestored

        this.onBillingError = onBillingError

        this.billingClient = BillingProcessor.newBillingProcessor(
            context,
            configInAppLabSDK.LICENSE_KEY_FROM_GOOGLE,
            configInAppLabSDK.MERCHANT_ID,
            object : BillingProcessor.IBillingHandler {

                // Purchases with null or invalid details are dropped without any error being
                // reported.
                override fun onProductPurchased(productId: String, details: TransactionDetails?) {

                    // A purchase is reported only when details are present and isValidTransactionDetails(details) returns
                    // true.
                    if (details != null) {

                        if (billingClient?.isValidTransactionDetails(details) == true) {

                            onProductPurchased(Pair(productId, details))

                        }

                    }

                }

                override fun onPurchaseHistoryRestored() {

                    // A restore is only logged here.
                    logMessage("onPurchaseHistoryRestored")

                }

                override fun onBillingInitialized() {

                    // When isInitialized is false, this reports error code -1 with no throwable.
                    if (billingClient?.isInitialized() == true) {

                        onBillingInitialized()

                    } else {

                        onBillingError(Pair(-1, null))

                    }

                }

                override fun onBillingError(errorCode: Int, error: Throwable?) {

                    // The client's error code and throwable are forwarded unchanged.
                    onBillingError(Pair(errorCode, error))

                }

            }
        )

        // initialize() runs only after billingClient is assigned, so callbacks it triggers see the client
        // instead of null.
        billingClient?.initialize()

    }

    /**
     * getProductDetails reads the client's owned list, so this reload affects what it returns
     * afterwards.
     */
    fun refreshPurchases() {

        billingClient?.loadOwnedPurchasesFromGoogle()

    }

    /**
     * billingClient keeps pointing at the released instance; startConnection is what builds a
     * fresh one.
     */
    fun endConnection() {

        billingClient?.release()

    }

    /**
     * Starts the subscription flow for productId; the outcome arrives through the handler's
     * onProductPurchased or onBillingError.
     */
    fun launchPurchaseFlow(activity: Activity, productId: String) {

        billingClient?.subscribe(
            activity,
            productId
        )

    }


}
