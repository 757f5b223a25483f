/*
 * One ad entry: a list of ids, a type and a pub string.
 */
package app.paywall.config

data class ItemAddConfig(
    val ids: List<Int>,
    val type: String,
    val pub: String
)
