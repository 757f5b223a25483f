// Stand-in for com.google.ads.consent.ConsentForm (legacy Google consent SDK, not served by the registries).
// There is no consent web page: load reports the form loaded, and show reports it opened and then closed with the
// choice the setting consent.formChoice picks (personalized, non_personalized or ad_free; default
// non_personalized), among the options the form offers. The chosen status is stored in ConsentInformation.
// Events come on the main thread.
package com.google.ads.consent

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.URL

class ConsentForm private constructor(
    private val context: Context,
    private val privacyPolicyUrl: URL?,
    private val listener: ConsentFormListener?,
    private val personalizedAdsOption: Boolean,
    private val nonPersonalizedAdsOption: Boolean,
    private val adFreeOption: Boolean,
) {
    private val handler = Handler(Looper.getMainLooper())
    private var loaded = false

    fun load() {
        handler.post {
            if (privacyPolicyUrl == null) {
                listener?.onConsentFormError("No valid app privacy policy url")
            } else {
                loaded = true
                listener?.onConsentFormLoaded()
            }
        }
    }

    fun show() {
        handler.post {
            if (!loaded) {
                listener?.onConsentFormError("Consent form is not ready to be displayed.")
                return@post
            }
            listener?.onConsentFormOpened()
            val choice = System.getProperty(PROPERTY_CHOICE, CHOICE_NON_PERSONALIZED)
            val (status, prefersAdFree) = when {
                choice == CHOICE_AD_FREE && adFreeOption -> ConsentStatus.UNKNOWN to true
                choice == CHOICE_PERSONALIZED && personalizedAdsOption -> ConsentStatus.PERSONALIZED to false
                nonPersonalizedAdsOption -> ConsentStatus.NON_PERSONALIZED to false
                personalizedAdsOption -> ConsentStatus.PERSONALIZED to false
                else -> ConsentStatus.UNKNOWN to adFreeOption
            }
            if (status != ConsentStatus.UNKNOWN) {
                ConsentInformation.getInstance(context).consentStatus = status
            }
            listener?.onConsentFormClosed(status, prefersAdFree)
        }
    }

    class Builder(private val context: Context, private val privacyPolicyUrl: URL?) {
        private var listener: ConsentFormListener? = null
        private var personalizedAdsOption = false
        private var nonPersonalizedAdsOption = false
        private var adFreeOption = false

        fun withListener(listener: ConsentFormListener): Builder = apply { this.listener = listener }

        fun withPersonalizedAdsOption(): Builder = apply { personalizedAdsOption = true }

        fun withNonPersonalizedAdsOption(): Builder = apply { nonPersonalizedAdsOption = true }

        fun withAdFreeOption(): Builder = apply { adFreeOption = true }

        fun build(): ConsentForm = ConsentForm(
            context.applicationContext, privacyPolicyUrl, listener,
            personalizedAdsOption, nonPersonalizedAdsOption, adFreeOption,
        )
    }

    companion object {
        const val PROPERTY_CHOICE = "consent.formChoice"
        const val CHOICE_PERSONALIZED = "personalized"
        const val CHOICE_NON_PERSONALIZED = "non_personalized"
        const val CHOICE_AD_FREE = "ad_free"
    }
}
