// Part of the Firebase stand-ins (Firebase is not served by the registries): the application context that the
// real FirebaseApp gets from its start-up provider. Taken from the running Application each time, so a new
// Application (a new Robolectric test) is picked up.
package com.google.firebase

import android.app.Application
import android.content.Context

internal object StandInApp {
    fun context(): Context {
        val application = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application?
        return checkNotNull(application) { "Firebase is used before the Application is created" }
    }
}
