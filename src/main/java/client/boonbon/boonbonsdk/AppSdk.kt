/*
 * An Application subclass that asks Google Play for the install referrer at process start. On
 * success it publishes the referrer to a shared view model and saves a flag so later launches skip
 * the query. The preferences, view model and config are Koin-injected lazily, so they are resolved
 * only when first read. The result is handled asynchronously in a listener callback, not in
 * onCreate itself.
 */
package client.boonbon.boonbonsdk

import android.app.Application
import androidx.annotation.Keep
import app.data.model.ConfigInAppLabSDK
import app.prefs.AppPrefs
import app.placeholder.InstallReferrerData
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.utilities.ext.logError
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.common.annotation.KeepName
import org.koin.android.ext.android.inject

open class AppSdk : Application() {

    private val sdkPrefs: AppPrefs by inject()
    private val sdkBaseSharedViewModel: SdkBaseSharedViewModel by inject()
    private val configInAppLabSDK: ConfigInAppLabSDK by inject()

    @KeepName
    @Keep
    private fun playInstallReferrerLibrary() {
        // The flag is set only after an OK response, so a failed or unsupported attempt runs again
        // on the next launch.
        if (sdkPrefs.isPlayInstallReferrerLibraryDisabled) {
            return
        }
        val referrerClient: InstallReferrerClient =
            InstallReferrerClient.newBuilder(applicationContext).build()
        // The result arrives later through the listener's onInstallReferrerSetupFinished, not from
        // this call.
        referrerClient.startConnection(object : InstallReferrerStateListener {

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val referrerData: InstallReferrerData =
                            InstallReferrerData(
                                referrerUrl = referrerClient.installReferrer.installReferrer
                            )
                        sdkBaseSharedViewModel.installReferrer
                            .value =
                            referrerData
                        // The flag is saved before the connection is closed. The other branches
                        // neither set the flag nor end the connection.
                        sdkPrefs.setPlayInstallReferrerLibraryDisabled(true)
                        referrerClient.endConnection()
                    }
                    // Response codes not listed here, such as a developer error, pass through
                    // silently.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        logError("API not available on the current Play Store app.")
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        logError("Connection couldn't be established.")
                    }
                }
            }

            // This only logs; no reconnection is attempted.
            override fun onInstallReferrerServiceDisconnected() {
                logError("Google Play by calling the startConnection() method.")
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        // This runs on every process start, but the flag check makes it a no-op once a referrer
        // has been received.
        playInstallReferrerLibrary()
    }

}
