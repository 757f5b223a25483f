/*
 * Four integer insets, one per side of an element, compared and copied by value.
 */
package app.paywall.config

data class Margin(val left: Int, val top: Int, val right: Int, val bottom: Int)
