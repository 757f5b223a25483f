/*
 * Wraps AdConfig, which Gson reads from the response's "config" key.
 */
package app.paywall.config

import com.google.gson.annotations.SerializedName

data class AdMobConfigRes(
    @SerializedName("config")
    val adMobConfig: AdConfig
)
