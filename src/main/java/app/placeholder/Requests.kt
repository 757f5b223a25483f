package app.placeholder

/**
 * Request bodies of the SDK backend (app.network.api.CustomerApi), sent as JSON by Gson.
 */
data class RegisterRequest(
    val authToken: String?,
    val customerId: String?,
    val language: String?,
    val platform: String?,
    val appId: String?,
    val userPseudoId: String?,
    val adNetworkChain: String?,
    val advertisingId: String?,
    val clientBrand: String?
)

/**
 * A data class, so a pending request read back from the preferences equals the stored one.
 */
data class CustomerRequest(val integer: Int?, val recordString: String, val productId: String)

data class PurchaseRecord(
    val orderId: String?,
    val packageName: String?,
    val productId: String?,
    val purchaseTime: Long,
    val purchaseState: Int,
    val developerPayload: String?,
    val purchaseToken: String?
)

data class DeeplinkRequest(
    val queryParameterId: String?,
    val queryParameterS1: String?,
    val queryParameterS2: String?,
    val queryParameterS3: String?,
    val queryParameterS4: String?
)

data class FcmTokenRequest(val token: String)

data class FeedbackRequest(val email: String, val message: String)

data class FirebaseRequest(val userPseudoId: String?)

data class IdfaRequest(val advertisingId: String?)

data class InstallReferrerData(val referrerUrl: String)
