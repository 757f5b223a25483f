/*
 * Throwable carrying its text in messageNetWorkError; Throwable.message stays null.
 */
package app.data.model

data class NetWorkErrorThrowable(
    val messageNetWorkError: String
) : Throwable()
