/*
 * Sets up the application's dependency containers at startup. Koin starts with the two listed
 * modules before super.onCreate, then Timber is planted with a debug tree and the Dagger component
 * is built. appComponent is lateinit, so reading it before onCreate finishes throws.
 */
package com.cyronex

import client.boonbon.boonbonsdk.AppSdk
import com.cyronex.di.AppComponent
import com.cyronex.di.AppModule
import com.cyronex.di.DaggerAppComponent
import com.cyronex.koin.dataModuleApp
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber

class App : AppSdk() {
    override fun onCreate() {
        startKoin {
            androidContext(this@App)
            androidLogger(Level.ERROR)
            modules(listOf(app.di.koinModule, dataModuleApp))
        }
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        appComponent =
            DaggerAppComponent.builder().appModule(AppModule(this)).build()
    }

    companion object {
        lateinit var appComponent: AppComponent
    }
}
