/*
 * Border read from config: a ColorObject color plus an integer width.
 */
package app.paywall.config

data class Border(
    val color: ColorObject,
    val width: Int
)
