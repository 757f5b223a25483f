/*
 * Restore response: Gson maps "auth_token" to authToken, alongside an entitlements list.
 */
package app.paywall.config

import com.google.gson.annotations.SerializedName

data class RestoreRes(
    @SerializedName("auth_token")
    val authToken: String,
    val entitlements: List<String>
)
