// Stand-in for com.google.ads.consent.ConsentStatus (legacy Google consent SDK, not served by the registries).
package com.google.ads.consent

enum class ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED,
}
