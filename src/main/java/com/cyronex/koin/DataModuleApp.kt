/*
 * Registers the app's Koin singletons: a SharedVM, two Retrofit API interfaces, the SDK
 * configuration and the SDK client. Each one is built lazily on first use and then reused. Both
 * APIs share one Retrofit setup and differ only in base URL.
 */
package com.cyronex.koin

import app.data.model.ConfigInAppLabSDK
import app.network.api.BuildConfigType
import client.boonbon.boonbonsdk.InAppLab
import com.cyronex.data.Const
import com.cyronex.data.SharedVM
import com.cyronex.data.api.Content2Api
import com.cyronex.data.api.ContentApi
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Koin bindings. The server addresses are the settings content.url, content.api.url and
 * backend.url (system properties), with the app's own addresses as defaults.
 */
val dataModuleApp = module {
    single { SharedVM() }

    // Retrofit.Builder.baseUrl rejects a URL whose path does not end in '/', so an override of
    // content.url must keep the trailing slash.
    single { contentRetrofit(System.getProperty("content.url", Const.BASE_URL_1)).create(ContentApi::class.java) }

    single { contentRetrofit(System.getProperty("content.api.url", Const.BASE_URL_2)).create(Content2Api::class.java) }

    single {
        ConfigInAppLabSDK(
            api_token = System.getProperty("backend.sdkKey", "cyronex"),
            BASE_URL = System.getProperty("backend.url", "https://sdk-host.example/api/"),
            LICENSE_KEY_FROM_GOOGLE = "",
            MERCHANT_ID = "",
            buildConfigType = BuildConfigType("release", "1.0")
        )
    }

    // Koin resolves the four get() calls from the constructor's parameter types, and a type with
    // no definition fails at creation.
    single { InAppLab(androidApplication(), get(), get(), get(), get()) }
}

/**
 * Gson maps the JSON bodies, and the coroutine adapter lets API methods return Deferred.
 */
private fun contentRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .build()
