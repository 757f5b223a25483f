// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads, not served by the registries): why an ad
// failed to load or to show.
package com.google.android.gms.ads

open class AdError(
    val code: Int,
    val message: String,
    val domain: String,
) {
    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"

    companion object {
        const val UNDEFINED_DOMAIN = "undefined"
    }
}
