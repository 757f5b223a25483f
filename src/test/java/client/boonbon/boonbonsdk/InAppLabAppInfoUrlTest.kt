/*
 * Checks that policyUrl and eulaUrl are filled in with the app id read from the stored auth token.
 * One test uses the id the backend issued when the SDK registered. The other stores an unreadable
 * token and expects the literal placeholder "app_id" in its place.
 */
package client.boonbon.boonbonsdk

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

/** The app id read from the stored token's JWT payload, behind policyUrl / eulaUrl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppLabAppInfoUrlTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer()

    @After
    fun tearDown() {
        // Koin is global, so each test's startKoin needs the previous container stopped first.
        stopKoin()
        backend.stop()
    }

    @Test
    fun policyUrlCarriesTheAppIdOfTheIssuedToken() {
        val inAppLab = startRegisteredSdk(app, backend)
        // single() also checks that registration created exactly one customer on the backend.
        val issuedAppId = backend.customers.values.single().appId
        assertEquals(app.getString(R.string.raw_url_policy, issuedAppId), inAppLab.policyUrl)
    }

    @Test
    fun tokenWithoutPayloadFallsBackToAppIdPlaceholder() {
        val inAppLab = startSdk(app, backend.start())
        // startSdk alone does not register, so this is the only token the SDK holds.
        inAppLab.prefsSdk.setAuthToken("garbage")
        assertEquals(app.getString(R.string.raw_url_eula, "app_id"), inAppLab.eulaUrl)
    }
}
