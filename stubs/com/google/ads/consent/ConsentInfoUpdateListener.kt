// Stand-in for com.google.ads.consent.ConsentInfoUpdateListener (legacy Google consent SDK, not served by the
// registries): the answer to ConsentInformation.requestConsentInfoUpdate.
package com.google.ads.consent

interface ConsentInfoUpdateListener {
    fun onConsentInfoUpdated(consentStatus: ConsentStatus)

    fun onFailedToUpdateConsentInfo(errorDescription: String)
}
