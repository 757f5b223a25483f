/*
 * Bundles SDK settings; amplitudeKey defaults to null and both flags to false, so callers may omit
 * them.
 */
package app.data.model

import app.network.api.BuildConfigType

data class ConfigInAppLabSDK(
    val api_token: String,
    val BASE_URL: String,
    val LICENSE_KEY_FROM_GOOGLE: String,
    val MERCHANT_ID: String,
    val buildConfigType: BuildConfigType,
    val amplitudeKey: String? = null,
    val isFionPro: Boolean = false,
    val isSendUserPseudoId: Boolean = false
)
