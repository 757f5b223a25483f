// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook Android SDK; the real one sends the events to
// Facebook's servers, which are out of reach here): records the logged event names in memory, in order, so
// tests can read them (loggedEvents). Nothing is sent anywhere.
package com.facebook.appevents

import android.content.Context
import java.util.Collections

class AppEventsLogger private constructor() {
    private val events = Collections.synchronizedList(mutableListOf<String>())

    val loggedEvents: List<String>
        get() = synchronized(events) { events.toList() }

    fun logEvent(eventName: String) {
        events.add(eventName)
    }

    companion object {
        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()
    }
}
