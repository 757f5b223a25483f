/*
 * Registers Koin singletons for the SDK, each created once on first lookup and then shared.
 * AppPrefs and EventsSdk take their dependency from the graph, while NetworkChecker and the events
 * logger take the Android context. Both Retrofit services are built by the single ApiFactory.
 */
package app.di

import app.data.model.ConfigInAppLabSDK
import app.events.EventsSdk
import app.network.api.ApiFactory
import app.network.api.ApiMarker
import app.network.api.CustomerApi
import app.prefs.AppPrefs
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import com.facebook.appevents.AppEventsLogger
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.terrakok.cicerone.Router
import sdk.shared.core.util.NetworkChecker

internal val koinModule = module {

    single {
        AppPrefs(get())
    }


    single {
        SdkBaseSharedViewModel()
    }

    single {
        EventsSdk(get())
    }

    single {
        NetworkChecker(androidContext())
    }

    single {
        AppEventsLogger.newLogger(androidContext())
    }

    single {
        Router()
    }

    single {
        ApiFactory()
    }

    // ConfigInAppLabSDK has no definition in this module, so another loaded module must provide it
    // or this lookup fails.
    single {
        get<ApiFactory>().createService(get<ConfigInAppLabSDK>(),CustomerApi::class.java)
    }

    single {
        get<ApiFactory>().createService(get<ConfigInAppLabSDK>(),ApiMarker::class.java)
    }

}
