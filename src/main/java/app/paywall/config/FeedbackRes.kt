/*
 * Feedback response: a fail flag and an optional errors string.
 */
package app.paywall.config

data class FeedbackRes(
    val fail: Boolean,
    val errors: String?
)
