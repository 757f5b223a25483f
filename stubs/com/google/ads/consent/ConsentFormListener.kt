// Stand-in for com.google.ads.consent.ConsentFormListener (legacy Google consent SDK, not served by the
// registries): the events of a ConsentForm; each does nothing unless overridden.
package com.google.ads.consent

abstract class ConsentFormListener {
    open fun onConsentFormLoaded() {}

    open fun onConsentFormOpened() {}

    open fun onConsentFormClosed(consentStatus: ConsentStatus, userPrefersAdFree: Boolean) {}

    open fun onConsentFormError(errorDescription: String) {}
}
