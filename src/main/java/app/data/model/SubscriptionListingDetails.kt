package app.data.model

/**
 * The var fields take part in equals and hashCode, so mutation changes hashing.
 */
data class SubscriptionListingDetails(
    val productId: String,
    val period: String,
    val price: String,
    val periodTrial: String?,
    val periodTrial4: String?,
    val textToButton: String?,
    var noTrial: String? = null,
    var trial: String? = null,
    val order: Int,
    var isSelected: Boolean = false
) {
    /**
     * The trial label, present only for a product with a free trial.
     */
    val freeTrialPeriod: String? get() = periodTrial4
}
