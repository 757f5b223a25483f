/*
 * Carries three streams shared between SDK and app screens and lists them in mutableLiveDates for
 * the SdkBaseViewModel base. intent is empty, so any BaseIntent sent here is ignored.
 */
package client.boonbon.boonbonsdk.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.model.SharedAction
import app.events.SingleLiveEvent
import app.placeholder.InstallReferrerData
import app.prefs.AppPrefs
import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import org.koin.core.component.get
import sdk.shared.core.data.model.BaseIntent

/**
 * State shared across the SDK and the app's screens; a Koin single.
 */
open class SdkBaseSharedViewModel : SdkBaseViewModel() {
    val installReferrer = SingleLiveEvent<InstallReferrerData?>()
    val entitlementsUpdate = MutableLiveData<Boolean>()
    val sharedAction = MutableLiveData<SharedAction>()

    override var mutableLiveDates: List<LiveData<*>> = listOf(installReferrer, entitlementsUpdate, sharedAction)

    override fun intent(intent: BaseIntent) {}

    /**
     * Resolves AppPrefs from Koin on each call, so Koin must already be started when this runs.
     */
    fun baseAuthBearerToken(token: String) = get<AppPrefs>().setBaseAuthTokenIfEmpty(token)
}
