/*
 * Registration response: Gson maps "auth_token" to authToken and "products" to skuList.
 */
package app.paywall.config

import com.google.gson.annotations.SerializedName

data class RegistrationRes(
    @SerializedName("auth_token")
    val authToken: String,
    @SerializedName("products")
    val skuList: List<String>
)
