/*
 * Carries identifier and query-parameter values together; every field is nullable, and the last
 * seven default to null, so callers may omit them.
 */
package app.data.model

data class QueryParameterId(
    val queryParameterId: String?,
    val ad_id: String?,
    val acc_id: Int?,
    val queryParameterS1: String?,
    val queryParameterS2: String?,
    val queryParameterS3: String?,
    val queryParameterS4: String?,
    val customerId: String? = null,
    val platform: String? = null,
    val appId: String? = null,
    val userPseudoId: String? = null,
    val adNetworkChain: String? = null,
    val advertisingId: String? = null,
    val clientBrand: String? = null
)
