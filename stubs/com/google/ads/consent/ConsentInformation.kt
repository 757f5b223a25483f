// Stand-in for com.google.ads.consent.ConsentInformation (legacy Google consent SDK, not served by the
// registries). Whether the user is in the EEA (or of unknown location) is a setting, the Java system property
// consent.inEea (default false). The consent status is kept in the app's private preferences: UNKNOWN until a
// ConsentForm stores the user's choice. Answers come on the main thread.
package com.google.ads.consent

import android.content.Context
import android.os.Handler
import android.os.Looper

class ConsentInformation private constructor(private val context: Context) {

    /** Answers with the stored consent status; fails when no publisher id is given. */
    fun requestConsentInfoUpdate(publisherIds: Array<String>, listener: ConsentInfoUpdateListener) {
        val handler = Handler(Looper.getMainLooper())
        if (publisherIds.isEmpty() || publisherIds.any { it.isBlank() }) {
            handler.post { listener.onFailedToUpdateConsentInfo("Invalid publisher id: ${publisherIds.toList()}") }
            return
        }
        val status = consentStatus
        handler.post { listener.onConsentInfoUpdated(status) }
    }

    /** The setting consent.inEea: true when the user is in the EEA or of unknown location. */
    fun isRequestLocationInEeaOrUnknown(): Boolean = System.getProperty(PROPERTY_IN_EEA).toBoolean()

    internal var consentStatus: ConsentStatus
        get() = prefs().getString(KEY_STATUS, null)
            ?.let { name -> ConsentStatus.values().firstOrNull { it.name == name } }
            ?: ConsentStatus.UNKNOWN
        set(value) {
            prefs().edit().putString(KEY_STATUS, value.name).apply()
        }

    private fun prefs() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    companion object {
        const val PROPERTY_IN_EEA = "consent.inEea"
        private const val PREFS = "com.google.ads.consent.standin"
        private const val KEY_STATUS = "consent_status"

        @JvmStatic
        fun getInstance(context: Context): ConsentInformation = ConsentInformation(context.applicationContext)
    }
}
