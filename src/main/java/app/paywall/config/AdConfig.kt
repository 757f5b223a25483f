/*
 * Gson-mapped ad settings: a monetization mode string and "admob" entries.
 */
package app.paywall.config

import com.google.gson.annotations.SerializedName

data class AdConfig(
    val monetization: String = "SUBSCRIPTION",
    @SerializedName("admob")
    val adMobs: List<ItemAddConfig> = emptyList()
)
