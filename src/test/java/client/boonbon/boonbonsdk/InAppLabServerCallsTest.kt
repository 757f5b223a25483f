/*
 * Drives the SDK's public calls against a backend on which the customer was registered in setUp,
 * then inspects what that backend recorded. await runs a Deferred-returning call through
 * safeLaunch and pumps the main looper until a result arrives. Other cases cover referrers queued
 * while offline or while the backend is down, billing that starts while verification fails, status
 * calls, the paywall and product queries, and the intents of the offer view model.
 */
package client.boonbon.boonbonsdk

import android.app.Application
import android.net.ConnectivityManager
import app.data.model.QueryParameterId
import app.placeholder.CustomerRequest
import app.placeholder.FcmTokenRequest
import app.placeholder.FeedbackRequest
import app.placeholder.InstallReferrerData
import app.sdk.core.billing.intent.PayWallIntent
import app.sdk.core.billing.intent.ProductIntent
import billing.BillingState
import client.boonbon.boonbonsdk.offer.SdkOfferViewModel
import com.anjlab.android.iab.v3.BillingProcessor
import kotlinx.coroutines.Deferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.BackendServer
import java.util.concurrent.TimeUnit

/** The SDK's public calls that no screen makes, each reaching the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppLabServerCallsTest {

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
     * Any failure becomes an AssertionError. The wait ends only on a non-null answer, so a call
     * that succeeds with null would time out.
     */
    private fun <T> await(call: () -> Deferred<T>): T {
        var answer: T? = null
        inAppLab.safeLaunch(call, { answer = it }, { throw AssertionError(it) })
        idleMainUntil { answer != null }
        return answer!!
    }

    /**
     * single() fails unless the backend holds exactly one customer.
     */
    private val customer get() = backend.customers.values.single()

    @Test
    fun customerUpdatesReachTheBackend() {
        await { inAppLab.sendFcmTokenAsync(FcmTokenRequest("fcm-1")) }
        assertEquals("fcm-1", customer.updates["fcm"]!!.get("token").asString)

        // Assigning queryParameterId is itself what sends the update, so the test waits for the
        // "deeplink" entry to appear.
        inAppLab.prefsSdk.queryParameterId = QueryParameterId("campaign", null, null, "s1", null, null, null)
        idleMainUntil { customer.updates["deeplink"] != null }
        assertEquals("campaign", customer.updates["deeplink"]!!.get("queryParameterId").asString)

        // fail false means the feedback was accepted, and the backend must hold exactly that one
        // message.
        assertFalse(await { inAppLab.sendFeedbackAsync(FeedbackRequest("me@mail.example", "Hello")) }.fail)
        assertEquals("Hello", backend.feedback.single().message)

        // A customer without grants gets an empty entitlements list back, while the backend
        // records sub_month as the only purchase.
        assertEquals(emptyList<String>(), await { inAppLab.sendCustomerAsync(CustomerRequest(5, "{}", "sub_month")) }.entitlements)
        assertEquals("sub_month", customer.purchases.single().get("productId").asString)
    }

    @Test
    fun aReferrerTheBackendMissedWaitsForTheNextBillingStart() {
        val offline = InstallReferrerData("utm_source=offline")
        val referrer = InstallReferrerData("utm_source=test")
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // With no active network the SDK treats the device as offline and queues the referrer in
        // pendingInstallReferrers instead of sending it.
        connectivity.setActiveNetworkInfo(null)
        inAppLab.sendInstallReferrer(offline, null)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(offline), inAppLab.prefsSdk.pendingInstallReferrers)
        // Restores the saved network so the later calls see a connection again.
        connectivity.setActiveNetworkInfo(network)

        // The port is kept so the backend can come back at the address the SDK was started with.
        val port = backend.port
        backend.stop()
        var failed = false
        // as MainActivity sends it
        inAppLab.safeLaunch({ inAppLab.requestPurchaseInfo(referrer) }, {}, { failed = true })
        idleMainUntil { failed }
        assertEquals(listOf(offline, referrer), inAppLab.prefsSdk.pendingInstallReferrers)

        backend.start(port)
        // Starting billing with the backend back up sends both queued referrers and empties the
        // queue.
        inAppLab.startBilling({}, {}, {}, {})
        idleMainUntil { backend.referrers.size == 2 && inAppLab.prefsSdk.pendingInstallReferrers.isEmpty() }
        // One more second of looper time lets any delayed resend happen, so a duplicate would show
        // as a third entry. The entries are sorted because their arrival order is not fixed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("utm_source=offline", "utm_source=test"), backend.referrers.map { it.referrerUrl }.sorted())
    }

    @Test
    fun aPurchaseTheBackendCannotVerifyLeavesBillingReadyAndTheCheckForTheNextStart() {
        // Makes the billing processor report sub_month as owned, so starting billing finds a
        // purchase to verify.
        BillingProcessor.makeOwnedForTest(app, "sub_month")
        // With the backend stopped, that verification cannot succeed.
        backend.stop()
        var initialized = false
        inAppLab.startBilling({ initialized = true }, {}, {}, {})
        idleMainUntil { initialized }
        // The ready callback still fired, but the flag stays false, so the check runs again on the
        // next start.
        assertFalse(inAppLab.prefsSdk.isOnBillingInitialized)
    }

    @Test
    fun statusCallsAnswerNotPaidAndNoAds() {
        // Clears earlier requests so the count below sees only the restore's calls.
        backend.clearRequests()
        var restored = false
        inAppLab.restoreHistory({ restored = true }, { throw AssertionError("restore failed: $it") })
        idleMainUntil { restored }
        // The restore makes exactly one entitlements request.
        assertEquals(1, backend.requests("customer/entitlements").size)

        var adsLoaded: Boolean? = null
        inAppLab.fetchSubscriptionStatus { adsLoaded = it }
        idleMainUntil { adsLoaded != null }
        // A customer with no entitlements gets false from fetchSubscriptionStatus.
        assertEquals(false, adsLoaded)
    }

    @Test
    fun paywallAndItsProductsComeFromTheStandIns() {
        val payWall = await { inAppLab.requestPayWallAsync() }
        assertTrue(payWall.elements.any { it.type == "widget" })

        var products: List<String>? = null
        // Billing is started before products are queried. The ids must come back in the order they
        // were requested.
        inAppLab.startBilling({}, {}, {}, {})
        inAppLab.querySubscriptions(listOf("sub_month", "sub_year")) { details -> products = details.map { it.productId } }
        idleMainUntil { products != null }
        assertEquals(listOf("sub_month", "sub_year"), products)
    }

    @Test
    fun offerIntentsUpdateTheOfferState() {
        // The view model is created directly, outside any screen.
        val offer = SdkOfferViewModel()
        val payWall = await { inAppLab.requestPayWallAsync() }
        offer.intent(PayWallIntent(payWall))
        // PayWallIntent sets payWallRes at once; no idling happens before this assertion.
        assertEquals(BillingState.PayWallResState(payWall), offer.payWallRes.value)

        offer.intent(ProductIntent("sub_month"))
        // ProductIntent fills billingData only later, so the test waits for it.
        idleMainUntil { offer.billingData.value != null }
        assertTrue(offer.billingData.value is BillingState.BillingDataState)
    }
}
