/*
 * Background fill described by a type string and two optional colors.
 */
package app.paywall.config

data class BackgroundColor(
    val colorStart: ColorObject?,
    val colorStop: ColorObject?,
    val type: String
)
