/*
 * Provides the Firestore client and the app's shared preferences, both taken from the App instance
 * in the graph.
 */
package com.cyronex.di

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.firestore.FirebaseFirestore
import com.cyronex.App

import dagger.Module
import dagger.Provides

@Module
class DataModule {
    @Provides
    fun provideFirebaseFireStore() = FirebaseFirestore.getInstance()

    @Provides
    fun getAppSharedPrefs(app: App): SharedPreferences {
        // Private mode limits the file to this app. Every call opens the same named file.
        return app.getSharedPreferences("App_SP", Context.MODE_PRIVATE)
    }
}
