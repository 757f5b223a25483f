/*
 * Wraps one optional isUpdateUI flag; the null default differs from false.
 */
package app.data.model

data class SharedAction(
    val isUpdateUI: Boolean? = null
)
