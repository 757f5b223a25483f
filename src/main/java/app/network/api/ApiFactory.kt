/*
 * Builds Retrofit service implementations that share one OkHttp client, which sets standard
 * headers and timeouts and logs full request and response bodies. createService is the entry
 * point. It records the config's build info and base URL, builds a new Retrofit around the shared
 * client, and returns the requested interface.
 */
package app.network.api

import app.data.model.ConfigInAppLabSDK
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal open class ApiFactory(private val url: String? = null) {

    /**
     * Lazy so that HeaderInterceptor is built only after createService has set buildConfigType.
     * Touching it earlier throws for the uninitialized lateinit, and later createService calls
     * reuse the first client and its header values.
     */
    private val client: OkHttpClient by lazy { createClient() }
    private lateinit var baseUrl: String
    private lateinit var buildConfigType: BuildConfigType

    /**
     * HeaderInterceptor is added before the logger, so logged requests show its headers. The
     * Authorization value is masked in the log.
     */
    private fun createClient() = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor(buildConfigType))
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(
            HttpLoggingInterceptor(HttpLogger())
                .apply { redactHeader("Authorization") }
                .setLevel(Level.BODY)
        )
        .build()

    private fun createConverterFactory(): Converter.Factory {
        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()
        return GsonConverterFactory.create(gson)
    }

    /**
     * Retrofit throws unless baseUrl ends with a slash. Endpoint paths without a leading slash are
     * appended to its path.
     */
    private fun createRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(createConverterFactory())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()

    fun <S> createService(configInAppLabSDK: ConfigInAppLabSDK, serviceClass: Class<S>): S {
        buildConfigType = configInAppLabSDK.buildConfigType
        // An explicit constructor url overrides the config's BASE_URL.
        baseUrl = url ?: configInAppLabSDK.BASE_URL
        val retrofit = createRetrofit(client)
        return retrofit.create(serviceClass)
    }

    private class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Timber.tag("TAG_HTTP").d(message)
        }
    }
}
