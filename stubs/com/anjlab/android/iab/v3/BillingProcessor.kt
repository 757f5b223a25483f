// Stand-in for com.anjlab.android.iab.v3.BillingProcessor (anjlab billing library; no published version has
// both the TransactionDetails API and the async listing this app calls, and none reaches Play here). A store
// stand-in: products come from the catalogue asset billing_catalogue.json; every purchase flow is answered as
// cancelled by the user (onBillingError with code 1), so nothing is ever bought. Owned products are kept in the
// app's private preferences and only makeOwnedForTest, a call meant for tests, adds one.
// Callbacks come on the main thread, as from the library.
package com.anjlab.android.iab.v3

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class BillingProcessor private constructor(
    context: Context,
    licenseKey: String?,
    merchantId: String?,
    private val handler: IBillingHandler?,
) {

    interface IBillingHandler {
        fun onProductPurchased(productId: String, details: TransactionDetails?)

        fun onPurchaseHistoryRestored()

        fun onBillingError(errorCode: Int, error: Throwable?)

        fun onBillingInitialized()
    }

    interface ISkuDetailsResponseListener {
        fun onSkuDetailsResponse(products: List<SkuDetails>?)

        fun onSkuDetailsError(error: String?)
    }

    private val context: Context = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    private var initialized = false

    /** Connects to the store; onBillingInitialized follows (after onPurchaseHistoryRestored the first time something is owned). */
    fun initialize() {
        initialized = true
        mainHandler.post {
            if (!initialized) return@post
            val prefs = store(context)
            if (!prefs.getBoolean(KEY_HISTORY_RESTORED, false) && ownedRecords(context).length() > 0) {
                prefs.edit().putBoolean(KEY_HISTORY_RESTORED, true).apply()
                handler?.onPurchaseHistoryRestored()
            }
            handler?.onBillingInitialized()
        }
    }

    fun isInitialized(): Boolean = initialized

    /** The owned purchases are read from the store on each call, so a reload only reports readiness. */
    fun loadOwnedPurchasesFromGoogle(): Boolean = initialized

    fun release() {
        initialized = false
    }

    /** Ids of the subscriptions the store has recorded as owned. */
    fun listOwnedSubscriptions(): List<String> = ownedDetails(context).map { it.purchaseInfo.purchaseData.productId }

    fun getSubscriptionTransactionDetails(productId: String): TransactionDetails? =
        ownedDetails(context).firstOrNull { it.purchaseInfo.purchaseData.productId == productId }

    /**
     * True for details the store itself recorded as a successful purchase (same purchase token, state purchased).
     * There is no licence key check here: the store stand-in signs nothing.
     */
    fun isValidTransactionDetails(details: TransactionDetails): Boolean {
        val data = details.purchaseInfo.purchaseData
        if (data.purchaseState != PurchaseState.PurchasedSuccessfully) return false
        return ownedDetails(context).any {
            it.purchaseInfo.purchaseData.purchaseToken == data.purchaseToken &&
                it.purchaseInfo.purchaseData.productId == data.productId
        }
    }

    /** Listings of the catalogue products among productIds, in the order asked; unknown ids are left out. */
    fun getSubscriptionsListingDetailsAsync(productIds: ArrayList<String>, listener: ISkuDetailsResponseListener) {
        val catalogue = try {
            readCatalogue(context)
        } catch (e: Exception) {
            mainHandler.post { listener.onSkuDetailsError("Failed to read the product catalogue: ${e.message}") }
            return
        }
        val listings = productIds.mapNotNull { id -> catalogue[id]?.let { SkuDetails(it) } }
        mainHandler.post { listener.onSkuDetailsResponse(listings) }
    }

    /**
     * Opens the purchase flow for a subscription. The store answers it as cancelled by the user (code 1), or as
     * unavailable (code 4) for a product the catalogue lacks. False when the processor is not initialized.
     */
    fun subscribe(activity: Activity, productId: String): Boolean {
        if (!initialized || productId.isEmpty()) return false
        val known = try {
            readCatalogue(context).containsKey(productId)
        } catch (e: Exception) {
            false
        }
        val code = if (known) BILLING_RESPONSE_RESULT_USER_CANCELED else BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE
        mainHandler.post { handler?.onBillingError(code, null) }
        return true
    }

    companion object {
        private const val CATALOGUE_ASSET = "billing_catalogue.json"
        private const val STORE_PREFS = "com.anjlab.android.iab.v3.store_standin"
        private const val KEY_OWNED = "owned"
        private const val KEY_HISTORY_RESTORED = "history_restored"
        private const val BILLING_RESPONSE_RESULT_USER_CANCELED = 1
        private const val BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4

        /** A processor that is not connected yet: call initialize(). */
        @JvmStatic
        fun newBillingProcessor(
            context: Context,
            licenseKey: String?,
            merchantId: String?,
            handler: IBillingHandler?,
        ): BillingProcessor = BillingProcessor(context, licenseKey, merchantId, handler)

        /**
         * For tests only: records productId (a catalogue product) as bought and owned now, as if the store had
         * completed a purchase, and returns its details. Nothing else in the stand-in makes a product owned.
         */
        @JvmStatic
        fun makeOwnedForTest(context: Context, productId: String): TransactionDetails {
            require(readCatalogue(context).containsKey(productId)) { "$productId is not in $CATALOGUE_ASSET" }
            val record = JSONObject()
                .put("orderId", "GPA.standin-" + UUID.randomUUID())
                .put("packageName", context.packageName)
                .put("productId", productId)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", PurchaseState.PurchasedSuccessfully.ordinal)
                .put("developerPayload", "")
                .put("purchaseToken", UUID.randomUUID().toString())
                .put("autoRenewing", true)
            val owned = ownedRecords(context)
            val kept = JSONArray()
            for (i in 0 until owned.length()) {
                val other = owned.getJSONObject(i)
                if (other.optString("productId") != productId) kept.put(other)
            }
            kept.put(record)
            store(context).edit().putString(KEY_OWNED, kept.toString()).apply()
            return TransactionDetails(PurchaseInfo(record.toString(), ""))
        }

        private fun store(context: Context) =
            context.applicationContext.getSharedPreferences(STORE_PREFS, Context.MODE_PRIVATE)

        private fun ownedRecords(context: Context): JSONArray =
            JSONArray(store(context).getString(KEY_OWNED, null) ?: "[]")

        private fun ownedDetails(context: Context): List<TransactionDetails> {
            val owned = ownedRecords(context)
            return (0 until owned.length()).map {
                TransactionDetails(PurchaseInfo(owned.getJSONObject(it).toString(), ""))
            }
        }

        /** Catalogue products by id: {"subscriptions":[{"productId":...}, ...]}. */
        private fun readCatalogue(context: Context): Map<String, JSONObject> {
            val text = context.assets.open(CATALOGUE_ASSET).bufferedReader().use { it.readText() }
            val products = JSONObject(text).getJSONArray("subscriptions")
            return (0 until products.length())
                .map { products.getJSONObject(it) }
                .associateBy { it.getString("productId") }
        }
    }
}
