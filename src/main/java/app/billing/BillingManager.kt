package app.billing

import android.app.Activity
import android.content.Context
import app.data.model.ConfigInAppLabSDK
import app.prefs.AppPrefs
import client.boonbon.boonbonsdk.utilities.ext.logMessage
import e.d.a.a.a.i_2
import e.d.a.a.a.k_2
import e.d.a.a.a.n_2

/**
 * Every call does nothing until startConnection has created the billing client.
 */
internal class BillingManager(
    private val context: Context,
    private val configInAppLabSDK: ConfigInAppLabSDK,
    private val prefsSdk: AppPrefs,
) {

    private var billingClient: i_2? = null

    private var onBillingInitialized: (() -> Unit)? = null

    private var onPurchaseHistoryRestored: (() -> Unit)? = null

    private var onBillingError: ((Pair<Int, Throwable?>) -> Unit)? = null

    // Details for the first id reported by the billing client, if any
    fun getProductDetails(): k_2? {

        // A missing client and an empty id list both lead to null.
        val inAppProductIds = billingClient?.f0() ?: emptyList()

        return if (inAppProductIds.isNotEmpty()) {

            inAppProductIds[0]

            return billingClient?.J(inAppProductIds[0])

        } else {

            return null

        }

    }

    // Passes an empty list to the action when the lookup fails
    class HistoryListener(val action: (List<n_2>) -> Unit) : i_2.p_2 {

        /**
         * The error text is dropped, so action cannot tell a failed lookup from an empty history.
         */
        override fun a(result: String?) {

            action(emptyList())

        }

        override fun b(purchaseHistory: List<n_2>?) {

            action(purchaseHistory ?: emptyList())

        }

    }

    /**
     * ids are copied into a new list, so later changes to the caller's list are not seen.
     */
    fun queryPurchaseHistory(ids: List<String>, action: (List<n_2>) -> Unit) {

        val inAppProductIdList = arrayListOf<String>()

        inAppProductIdList.addAll(ids)

        billingClient?.K(inAppProductIdList, HistoryListener(action))

    }

    /**
     * Each call builds a new client and replaces the stored callbacks; the previous client is not
     * ended here.
     */
    fun startConnection(
        onBillingInitialized: () -> Unit,
        onPurchaseHistoryRestored: () -> Unit,
        onProductPurchased: (Pair<String, k_2>) -> Unit,
        onBillingError: (Pair<Int, Throwable?>) -> Unit

    ) {

        this.onBillingInitialized = onBillingInitialized

        this.onPurchaseHistoryRestored = onPurchaseHistoryRestored

        this.onBillingError = onBillingError

        this.billingClient = i_2(
            context,
            configInAppLabSDK.licenseKeyFromGoogle,
            configInAppLabSDK.merchantId,
            object : i_2.n_2 {

                override fun c(productId: String, details: k_2?) {

                    // A purchase is reported only when details are present and W(details) returns
                    // true.
                    if (details != null) {

                        if (billingClient?.W(details) == true) {

                            onProductPurchased(Pair(productId, details))

                        }

                    }

                }

                override fun a() {

                    logMessage("onPurchaseHistoryRestored")

                }

                override fun b() {

                    // When V() is false, this reports error code -1 with no throwable.
                    if (billingClient?.V() == true) {

                        onBillingInitialized()

                    } else {

                        onBillingError(Pair(-1, null))

                    }

                }

                override fun d(errorCode: Int, error: Throwable?) {

                    onBillingError(Pair(errorCode, error))

                }

            }
        )

        // P() runs only after billingClient is assigned, so callbacks it triggers see the client
        // instead of null.
        billingClient?.P()

    }

    fun endConnection() {

        billingClient?.j0()

    }

    fun launchPurchaseFlow(activity: Activity, productId: String) {

        billingClient?.u0(
            activity,
            productId
        )

    }


}
