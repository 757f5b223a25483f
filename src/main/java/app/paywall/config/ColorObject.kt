/*
 * Color string paired with a float alpha, shared by the styling classes.
 */
package app.paywall.config

data class ColorObject(
    val color: String,
    val alpha: Float
)
