/*
 * Declares the customer, paywall and AdMob HTTP endpoints as a Retrofit interface. Each method
 * returns a Deferred that completes with the Gson-parsed response. Every call except
 * registerCustomer takes the full Authorization header value as its first argument, so callers
 * supply it per request. Calls that carry no data still send an EmptyHolder body. Paths have no
 * leading slash, so a base URL whose path is /api/ turns paywall into /api/paywall.
 */
package app.network.api

import app.data.model.EmptyHolder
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
import app.placeholder.FirebaseRequest
import app.placeholder.IdfaRequest
import app.placeholder.InstallReferrerData
import app.placeholder.RegisterRequest
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit needs a call adapter for the Deferred return types; ApiFactory registers
 * CoroutineCallAdapterFactory for that.
 */
interface CustomerApi {
    // CUSTOMER
    @POST("customer/register")
    fun registerCustomer(
        @Body request: RegisterRequest,
    ): Deferred<RegistrationRes>

    /**
     * Deferred<Any> leaves the response shape open, and Gson parses a JSON object into a map
     * rather than a typed model.
     */
    @POST("customer/firebase")
    fun updateFirebase(
        @Header("Authorization") authorization: String,
        @Body request: FirebaseRequest,
    ): Deferred<Any>

    /**
     * The customer/update endpoints use PUT while the other customer calls use POST.
     */
    @PUT("customer/update/fcm")
    fun updateFcmToken(
        @Header("Authorization") authorization: String,
        @Body request: FcmTokenRequest,
    ): Deferred<EmptyHolder>

    @PUT("customer/update/idfa")
    fun updateIdfa(
        @Header("Authorization") authorization: String,
        @Body request: IdfaRequest,
    ): Deferred<EmptyHolder>

    @POST("customer/restore")
    fun restoreCustomer(
        @Header("Authorization") authorization: String,
        @Body request: CustomerRequest,
    ): Deferred<RestoreRes>

    /**
     * getProducts and getEntitlements both parse into EntitlementsRes. getProducts sends a
     * CustomerRequest, while getEntitlements sends an empty holder.
     */
    @POST("customer/product")
    fun getProducts(
        @Header("Authorization") authorization: String,
        @Body request: CustomerRequest,
    ): Deferred<EntitlementsRes>

    @POST("customer/entitlements")
    fun getEntitlements(
        @Header("Authorization") authorization: String,
        @Body body: EmptyHolder,
    ): Deferred<EntitlementsRes>

    @POST("customer/feedback")
    fun submitFeedback(
        @Header("Authorization") authorization: String,
        @Body request: FeedbackRequest,
    ): Deferred<FeedbackRes>

    @PUT("customer/update/deeplink")
    fun updateDeeplink(
        @Header("Authorization") authorization: String,
        @Body request: DeeplinkRequest,
    ): Deferred<EmptyHolder>

    @POST("customer/visit")
    fun postVisit(
        @Header("Authorization") authorization: String,
        @Body body: EmptyHolder,
    ): Deferred<EmptyHolder>

    @POST("customer/referrer")
    fun postReferrer(
        @Header("Authorization") authorization: String,
        @Body request: InstallReferrerData,
    ): Deferred<EmptyHolder>

    // PAYWALL
    @POST("paywall")
    fun getPaywall(
        @Header("Authorization") authorization: String,
        @Body body: EmptyHolder,
    ): Deferred<PayWallRes>

    // ADMOB
    @POST("admob/config")
    fun getAdmobConfig(
        @Header("Authorization") authorization: String,
        @Body body: EmptyHolder,
    ): Deferred<AdMobConfigRes>

    /**
     * The id fills the {id} segment, so id 42 posts to admob/stat/42/view, resolved against the
     * factory's base URL.
     */
    @POST("admob/stat/{id}/view")
    fun recordAdView(
        @Header("Authorization") authorization: String,
        @Path(value = "id") id: Int,
        @Body body: EmptyHolder,
    ): Deferred<EmptyHolder>

    /**
     * Same shape as recordAdView but targets the click path, so id 42 posts to
     * admob/stat/42/click.
     */
    @POST("admob/stat/{id}/click")
    fun recordAdClick(
        @Header("Authorization") authorization: String,
        @Path(value = "id") id: Int,
        @Body body: EmptyHolder,
    ): Deferred<EmptyHolder>
}
