/*
 * Pairs a string id with integer selected and position values.
 */
package app.paywall.config

data class WidgetStyleSettingsProduct(
    val id: String,
    val selected: Int,
    val position: Int)
