/*
 * Throwable carrying a retryAfter Long; as a data class, compares by value.
 */
package app.data.model

data class ManyAttemptsError (
    val retryAfter: Long
) : Throwable()
