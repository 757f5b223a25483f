/*
 * Reads single values from Firebase Remote Config. The shared instance is configured once, when
 * the object is first used. Each loadConfigValue call fetches, then activates, and only after that
 * reads the key, because fetched values are not visible to getValue until they are activated.
 */
package com.cyronex

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

object InstatagRemoteConfig {
    private val remoteConfig = FirebaseRemoteConfig.getInstance().also {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(4)
            .build()

        it.setConfigSettingsAsync(configSettings)
    }

    fun loadConfigValue(
        key: String, onError: (Throwable) -> Unit = {}, onSuccess: (FirebaseRemoteConfigValue) -> Unit
    ) {
        // A failed fetch or activate goes to onError.
        remoteConfig.fetch().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                remoteConfig.activate().addOnSuccessListener {
                    val mainScreenConfigValue = remoteConfig.getValue(key)
                    onSuccess(mainScreenConfigValue)
                }.addOnFailureListener { exception ->
                    onError(exception)
                }
            } else task.exception?.let(onError)
        }
    }
}
