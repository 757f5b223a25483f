package app.data.model

/**
 * The var fields take part in equals and hashCode, so mutation changes hashing.
 */
data class SubscriptionListingDetails(
    val sqy: String,
    val period: String,
    val price: String,
    val periodTrial: String?,
    val periodTrial4: String?,
    val textToButton: String?,
    var noTrial: String? = null,
    var trial: String? = null,
    val weight: Int,
    var isSelected: Boolean = false
)
