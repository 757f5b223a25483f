/*
 * Response holding the granted entitlements as a list of strings.
 */
package app.paywall.config

data class EntitlementsRes(
    val entitlements: List<String>
)
