/*
 * Gives callers one method per CustomerApi endpoint, each forwarding a single call and returning
 * its Deferred without awaiting it, so the caller decides when to await and handles any failure.
 * Every call except uploadReceipt adds a header read from AppPrefs at call time.
 * authorizationHeader is used for restore, products, entitlements and feedback, and
 * baseAuthorizationHeader for the rest. Calls with no caller data send an EmptyHolder as the body.
 */
package app.billing

import app.data.model.EmptyHolder
import app.data.model.toPurchaseDetails
import app.network.api.CustomerApi
import app.paywall.config.AdMobConfigRes
import app.paywall.config.EntitlementsRes
import app.paywall.config.FeedbackRes
import app.paywall.config.PayWallRes
import app.paywall.config.RegistrationRes
import app.paywall.config.RestoreRes
import app.placeholder.CustomerRequest
import app.placeholder.DeeplinkRequest
import app.placeholder.FcmTokenRequest
import app.placeholder.FeedbackRequest
import app.placeholder.IdfaRequest
import app.placeholder.InstallReferrerData
import app.placeholder.RegisterRequest
import app.prefs.AppPrefs
import com.anjlab.android.iab.v3.TransactionDetails
import kotlinx.coroutines.Deferred
import retrofit2.http.Body

internal class PurchaseRepository(
    private val apiSdk: CustomerApi,
    private val prefsSdk: AppPrefs,
) {

    /**
     * This is the only call sent without an authorization header.
     */
    fun uploadReceipt(request: RegisterRequest): Deferred<RegistrationRes> =
        apiSdk.registerCustomer(request)

    /**
     * Converts the store transaction with the saved placement first, then hits the same restore
     * endpoint as the CustomerRequest overload.
     */
    fun verifyPurchase(purchaseInfo: TransactionDetails): Deferred<RestoreRes> =
        apiSdk.restoreCustomer(prefsSdk.authorizationHeader, purchaseInfo.toPurchaseDetails(prefsSdk.placement))

    fun verifyPurchase(request: CustomerRequest): Deferred<RestoreRes> =
        apiSdk.restoreCustomer(prefsSdk.authorizationHeader, request)

    fun postReferrer(@Body request: InstallReferrerData): Deferred<EmptyHolder> =
        apiSdk.postReferrer(prefsSdk.baseAuthorizationHeader, request)

    /**
     * Both fetchPlans and fetchCatalog return EntitlementsRes, but this one calls getProducts with
     * the caller's request rather than getEntitlements.
     */
    fun fetchPlans(request: CustomerRequest): Deferred<EntitlementsRes> =
        apiSdk.getProducts(prefsSdk.authorizationHeader, request)

    fun fetchPaywall(): Deferred<PayWallRes> =
        apiSdk.getPaywall(prefsSdk.baseAuthorizationHeader, EmptyHolder())

    fun fetchCatalog(): Deferred<EntitlementsRes> =
        apiSdk.getEntitlements(prefsSdk.authorizationHeader, EmptyHolder())

    fun postVisit(request: EmptyHolder): Deferred<EmptyHolder> =
        apiSdk.postVisit(prefsSdk.baseAuthorizationHeader, request)

    /**
     * id is passed unchanged to recordAdClick, with an empty body.
     */
    fun recordAdClick(id: Int): Deferred<EmptyHolder> =
        apiSdk.recordAdClick(prefsSdk.baseAuthorizationHeader, id, EmptyHolder())

    /**
     * Mirrors recordAdClick, passing id unchanged with an empty body.
     */
    fun recordAdView(id: Int): Deferred<EmptyHolder> =
        apiSdk.recordAdView(prefsSdk.baseAuthorizationHeader, id, EmptyHolder())

    /**
     * Calls getAdmobConfig and returns the AdMob config response.
     */
    fun fetchHistory(): Deferred<AdMobConfigRes> =
        apiSdk.getAdmobConfig(prefsSdk.baseAuthorizationHeader, EmptyHolder())

    fun submitFeedback(request: FeedbackRequest): Deferred<FeedbackRes> =
        apiSdk.submitFeedback(prefsSdk.authorizationHeader, request)

    fun updateDeeplink(request: DeeplinkRequest): Deferred<EmptyHolder> =
        apiSdk.updateDeeplink(prefsSdk.baseAuthorizationHeader, request)

    fun updateIdfa(request: IdfaRequest): Deferred<EmptyHolder> =
        apiSdk.updateIdfa(prefsSdk.baseAuthorizationHeader, request)

    fun updateFcmToken(request: FcmTokenRequest): Deferred<EmptyHolder> =
        apiSdk.updateFcmToken(prefsSdk.baseAuthorizationHeader, request)
}
