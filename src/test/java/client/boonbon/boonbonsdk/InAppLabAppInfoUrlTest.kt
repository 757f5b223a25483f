package client.boonbon.boonbonsdk

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
    private lateinit var inAppLab: InAppLab

    @Before
    fun setUp() {
        inAppLab = startSdk(app, backend.start())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun policyUrlCarriesTheAppIdOfTheIssuedToken() {
        var registered = false
        inAppLab.initialize(app, { registered = true }, { throw AssertionError("initialize failed: $it") })
        idleMainUntil { registered }

        val issuedAppId = backend.customers.values.single().appId
        assertEquals(app.getString(R.string.raw_url_policy, issuedAppId), inAppLab.policyUrl)
    }

    @Test
    fun tokenWithoutPayloadFallsBackToAppIdPlaceholder() {
        inAppLab.prefsSdk.setAuthToken("garbage")
        assertEquals(app.getString(R.string.raw_url_eula, "app_id"), inAppLab.eulaUrl)
    }
}
