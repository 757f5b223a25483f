package com.cyronex

import client.boonbon.boonbonsdk.AppSdk
import com.cyronex.di.AppComponent
import com.cyronex.di.AppModule
import com.cyronex.di.DaggerAppComponent
import com.cyronex.koin.dataModuleApp
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import p.a.a.a_2
import p.a.a.a_4

class App : AppSdk() {
    override fun onCreate() {
        // Koin starts before super.onCreate(), so its modules already exist while AppSdk's own
        // startup runs.
        startKoin {
            androidContext(this@App)
            androidLogger()
            modules(listOf(d.a.a.r.a.a(), dataModuleApp))
        }
        super.onCreate()
        a_4.l(a_2())
        appComponent =
            DaggerAppComponent.builder().appModule(AppModule(this)).build()
        e.h.a.a.a(this)
    }

    companion object {
        /**
         * Assigned only in onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
    }
}
