/*
 * Paywall layout response: an optional background image URL or color, plus an ElementStyle list.
 */
package app.paywall.config

data class PayWallRes(
    val backgroundUrl: String?,
    val backgroundColor: BackgroundColor?,
    val elements: List<ElementStyle>
)
