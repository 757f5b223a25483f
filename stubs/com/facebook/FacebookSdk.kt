// Stand-in for com.facebook.FacebookSdk (Facebook Android SDK). facebook-core is on Maven Central, but it lacks
// AppLinkData and the real SDK talks to Facebook's servers on initialisation, so it is not used. This keeps the
// two settings the app makes; there is no server to fetch app settings from.
package com.facebook

object FacebookSdk {
    @Volatile
    private var autoInitEnabled = false

    @Volatile
    private var initialized = false

    @JvmStatic
    fun setAutoInitEnabled(flag: Boolean) {
        autoInitEnabled = flag
    }

    @JvmStatic
    fun getAutoInitEnabled(): Boolean = autoInitEnabled

    /** Marks the SDK initialised; the stand-in has no app settings or events to fetch or send. */
    @JvmStatic
    fun fullyInitialize() {
        initialized = true
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized
}
