/*
 * Holds token fields aid and cid; exp is nullable.
 */
package app.data.model

data class AuthTokenData (
    val aid: String,
    val cid: String,
    val exp: String?
)
