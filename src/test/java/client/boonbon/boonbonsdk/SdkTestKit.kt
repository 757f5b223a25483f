package client.boonbon.boonbonsdk

import android.app.Application
import app.data.model.ConfigInAppLabSDK
import app.di.koinModule
import app.network.api.BuildConfigType
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.shadows.ShadowLooper
import server.BackendServer
import java.util.concurrent.TimeUnit

/** Starts Koin with the SDK's module, pointed at [baseUrl], and returns its InAppLab (stop with stopKoin()). */
internal fun startSdk(app: Application, baseUrl: String): InAppLab {
    // The connectivity probe (isInternetAvailable) must never leave the machine.
    System.setProperty("connectivity.host", "127.0.0.1")
    val koin = startKoin {
        androidContext(app)
        modules(koinModule, module {
            single {
                ConfigInAppLabSDK(
                    api_token = "test-key", BASE_URL = baseUrl, LICENSE_KEY_FROM_GOOGLE = "",
                    MERCHANT_ID = "", buildConfigType = BuildConfigType("debug", "1.0")
                )
            }
            single { InAppLab(androidApplication(), get(), get(), get(), get()) }
        })
    }.koin
    return koin.get()
}

/** Starts the SDK on [backend] and registers the customer there, as a first start does. */
internal fun startRegisteredSdk(app: Application, backend: BackendServer): InAppLab {
    val inAppLab = startSdk(app, backend.start())
    var registered = false
    inAppLab.initialize(app, { registered = true }, { throw AssertionError("initialize failed: $it") })
    idleMainUntil { registered }
    return inAppLab
}

/**
 * Runs the main looper, its clock moving 50 ms a step (for the SDK's delays), until [done], while
 * the HTTP calls finish on OkHttp's threads; fails after [timeoutMs].
 */
internal fun idleMainUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        if (done()) return
        check(System.currentTimeMillis() < deadline) { "timed out after $timeoutMs ms" }
        Thread.sleep(10)
    }
}
