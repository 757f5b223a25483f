/*
 * Stores whether onboarding has been shown as a single boolean in the injected SharedPreferences,
 * which the splash screen reads and writes.
 */
package com.cyronex.screen.splash

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import com.cyronex.screen.base.InstategActivityViewModel

class SplashActivityViewModel(
        private val appSharedPrefs: SharedPreferences,
        application: Application): InstategActivityViewModel(application) {

    /**
     * Defaults to false when the key was never written, so a fresh install counts as not yet
     * onboarded.
     */
    fun isAlreadyOpenedOnBoarding() : Boolean = appSharedPrefs.getBoolean(IS_ALREADY_OPENED_ON_BOARDING_KEY, false)

    fun setAlreadyOpenedOnBoarding(isAlreadyOpenedOnBoarding: Boolean) {
        appSharedPrefs.edit { putBoolean(IS_ALREADY_OPENED_ON_BOARDING_KEY, isAlreadyOpenedOnBoarding) }
    }

}

private const val IS_ALREADY_OPENED_ON_BOARDING_KEY = "Is_already_opened_on_boarding"
