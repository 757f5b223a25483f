/*
 * Outcome codes returned by the container-swapping FragmentManager helpers.
 */
package app.extensions

enum class FragmentTransactionResult {
    REPLASE,
    ATTACHED,
    CURRENT
}
