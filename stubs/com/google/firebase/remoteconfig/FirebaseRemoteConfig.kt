// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served by the
// registries). The "server" is the asset remote_config.json, a JSON object of keys and values: fetch reads it
// (at most once per minimum fetch interval), activate makes the fetched values the ones getValue returns.
// The tasks complete at once; their listeners run on the main thread.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.StandInApp
import org.json.JSONObject

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var fetched: Map<String, String>? = null
    private var fetchedAtMillis = 0L
    private var active: Map<String, String> = emptyMap()

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    @Synchronized
    fun fetch(): Task<Void> {
        val now = System.currentTimeMillis()
        val fresh = fetched != null && now - fetchedAtMillis < settings.minimumFetchIntervalInSeconds * 1000
        if (!fresh) {
            try {
                fetched = readValues()
                fetchedAtMillis = now
            } catch (e: Exception) {
                return Tasks.forException(e)
            }
        }
        return Tasks.forResult(null)
    }

    /** True when the fetched values differ from the active ones and replace them. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val values = fetched
        if (values == null || values == active) return Tasks.forResult(false)
        active = values
        return Tasks.forResult(true)
    }

    fun fetchAndActivate(): Task<Boolean> = fetch().onSuccessTask { activate() }

    @Synchronized
    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(active[key])

    private fun readValues(): Map<String, String> {
        val text = context.assets.open(ASSET).bufferedReader().use { it.readText() }
        val json = JSONObject(text)
        return json.keys().asSequence().associateWith { json.get(it).toString() }
    }

    companion object {
        private const val ASSET = "remote_config.json"
        private var instance: FirebaseRemoteConfig? = null

        /** One instance per Application. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val app = StandInApp.context()
            return instance?.takeIf { it.context === app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}
