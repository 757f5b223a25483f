// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not served by the
// registries): records events, user properties and the user id in memory instead of sending them; nothing
// leaves the device. appInstanceId is an id made once per install and kept in the app's private preferences.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAnalytics private constructor(private val context: Context) {

    private val events = mutableListOf<Pair<String, Bundle?>>()
    private val properties = mutableMapOf<String, String?>()

    private var currentUserId: String? = null

    val userId: String?
        @Synchronized get() = currentUserId

    val loggedEvents: List<Pair<String, Bundle?>>
        @Synchronized get() = events.toList()

    val userProperties: Map<String, String?>
        @Synchronized get() = properties.toMap()

    val appInstanceId: Task<String>
        get() {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val id = prefs.getString(KEY_APP_INSTANCE_ID, null)
                ?: UUID.randomUUID().toString().replace("-", "").also {
                    prefs.edit().putString(KEY_APP_INSTANCE_ID, it).apply()
                }
            return Tasks.forResult(id)
        }

    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    @Synchronized
    fun setUserProperty(name: String, value: String?) {
        properties[name] = value
    }

    @Synchronized
    fun setUserId(id: String?) {
        currentUserId = id
    }

    companion object {
        private const val PREFS = "com.google.firebase.analytics.standin"
        private const val KEY_APP_INSTANCE_ID = "app_instance_id"
        private var instance: FirebaseAnalytics? = null

        /** One instance per Application. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: FirebaseAnalytics(app).also { instance = it }
        }
    }
}
