/*
 * Button texts: one for trial and one read from the "nontrial" key.
 */
package app.paywall.config

import com.google.gson.annotations.SerializedName

data class TextButton(
    val trial: String,
    @SerializedName("nontrial")
    val noTrial: String
)
