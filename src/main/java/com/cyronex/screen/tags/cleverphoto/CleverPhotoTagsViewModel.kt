/*
 * Writes the current epoch time in milliseconds under "subscribe_manager.first_use" on each
 * onAppStart call, replacing any earlier value. The write is saved asynchronously through apply.
 */
package com.cyronex.screen.tags.cleverphoto

import android.app.Application
import android.content.SharedPreferences

import com.cyronex.screen.base.InstategActivityViewModel

class CleverPhotoTagsViewModel (
    application: Application,
    private val appSharedPrefs: SharedPreferences
): InstategActivityViewModel(application) {


    fun onAppStart() {
        appSharedPrefs
            .edit()
            .apply {
                putLong("subscribe_manager.first_use", System.currentTimeMillis())
                apply()
            }
    }
}
