// Stand-in for the Kotlin extension Firebase.analytics (firebase-analytics-ktx, not served by the registries).
package com.google.firebase.analytics.ktx

import com.google.firebase.StandInApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(StandInApp.context())
