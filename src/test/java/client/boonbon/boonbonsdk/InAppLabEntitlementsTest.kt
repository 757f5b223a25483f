/*
 * Checks checkEntitlements for the "premium" entitlement on a customer that was registered before
 * each test. The first test expects a new customer to be unpaid and the first two backend requests
 * to be register, then entitlements. The second test grants the entitlement on the backend side.
 * It then moves the cache time far into the past so that the SDK asks the backend again.
 */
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

/** checkEntitlements after initialize: the backend's answer, trusted from the cache for ten minutes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppLabEntitlementsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer()
    private lateinit var inAppLab: InAppLab

    @Before
    fun setUp() {
        inAppLab = startRegisteredSdk(app, backend)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * The callback arrives through the main looper, so idleMainUntil must pump it. answer!! cannot
     * fail once the wait returns, because the wait returns only when answer is set.
     */
    private fun checkPremium(): Boolean {
        var answer: Boolean? = null
        inAppLab.checkEntitlements(listOf("premium")) { answer = it }
        idleMainUntil { answer != null }
        return answer!!
    }

    @Test
    fun newCustomerIsNotPaid() {
        assertEquals(false, checkPremium())
        // take(2) checks only the order of the first two calls; any later requests are ignored.
        assertEquals(
            listOf("POST /customer/register", "POST /customer/entitlements"),
            backend.requests.take(2).map { "${it.method} ${it.path}" }
        )
    }

    @Test
    fun grantedEntitlementIsFetchedOnceTheCacheHasExpired() {
        // keys.single() is the id of the one customer that setUp registered.
        backend.grantEntitlement(backend.customers.keys.single(), "premium")
        // AppPrefs keeps the last entitlements update under this key; 0 = long expired.
        inAppLab.prefsSdk.putLong("keyLastTimeUpdateEntitlements", 0L)
        // With the cache timestamp at zero, the answer can only be true if the SDK fetched the new
        // grant.
        assertEquals(true, checkPremium())
    }
}
