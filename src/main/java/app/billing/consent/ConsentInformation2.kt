/*
 * Contract for fetching consent for an activity and reporting through a success or failure
 * callback.
 */
package app.billing.consent

import android.app.Activity

interface ConsentInformation2 {
    fun getConsentInformation(
        configKey:String,
        activity: Activity,
        forceEEA: Boolean = false,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    )
}
