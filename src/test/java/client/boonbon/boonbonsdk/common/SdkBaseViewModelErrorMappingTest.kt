/*
 * Passes errorHttpException Retrofit HttpExceptions built from raw OkHttp responses, plus a
 * NetWorkError, and records every value its callback gets. A 429 must arrive as ManyAttemptsError
 * carrying the Retry-After seconds. An expired-token 401 must pass null to the caller and set
 * errorRes. Any other 4xx must pass the server's "error" text as the message and leave errorRes
 * unset.
 */
package client.boonbon.boonbonsdk.common

import android.app.Application
import androidx.lifecycle.LiveData
import app.data.model.ManyAttemptsError
import app.data.model.NetWorkErrorThrowable
import client.boonbon.boonbonsdk.data.models.NetWorkError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import sdk.shared.core.R
import sdk.shared.core.data.model.BaseIntent

/** SdkBaseViewModel.errorHttpException: how each failure reaches onError (once). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkBaseViewModelErrorMappingTest {

    /**
     * The smallest concrete subclass: no LiveData of its own, and intents are ignored.
     */
    private class TestViewModel : SdkBaseViewModel() {
        override var mutableLiveDates: List<LiveData<*>> = emptyList()
        override fun intent(intent: BaseIntent) {}
    }

    private val viewModel = TestViewModel()

    private fun httpError(code: Int, body: String, vararg headers: Pair<String, String>): HttpException {
        // OkHttp's Response.Builder refuses to build without a request, so a local URL is
        // attached. The extra headers are added one by one.
        val raw = okhttp3.Response.Builder()
            .code(code).message("HTTP $code").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://127.0.0.1/").build())
            .apply { headers.forEach { (name, value) -> header(name, value) } }
            .build()
        // Retrofit's Response.error accepts only a non-success raw response, which is why every
        // code here is 4xx.
        return HttpException(Response.error<Any>(body.toResponseBody("application/json".toMediaType()), raw))
    }

    /** Everything onError received, in order. */
    private fun mapped(e: Exception): List<Throwable?> =
        mutableListOf<Throwable?>().also { received -> viewModel.errorHttpException(e) { received += it } }

    @Test
    fun tooManyRequestsWaitsForRetryAfterSeconds() {
        // The header value "30" must arrive as retryAfter 30L, counted in seconds.
        val received = mapped(httpError(429, """{"error":"slow down"}""", "Retry-After" to "30"))
        assertEquals(30L, (received.single() as ManyAttemptsError).retryAfter)
    }

    @Test
    fun expiredTokenGoesToErrorResAndCallerGetsNull() {
        val received = mapped(httpError(401, """{"error":"The token has expired."}"""))
        // Exactly one callback with null: the message goes to errorRes and not to the caller.
        assertEquals(listOf<Throwable?>(null), received)
        assertEquals(R.string.token_expired, viewModel.errorRes.value)
    }

    @Test
    fun networkErrorBecomesNetWorkErrorThrowable() {
        assertEquals(listOf(NetWorkErrorThrowable("NetWorkError")), mapped(NetWorkError()))
    }

    @Test
    fun otherServerErrorCarriesTheServerMessage() {
        val received = mapped(httpError(422, """{"error":"x"}"""))
        // The JSON "error" field, "x", becomes the Throwable's message.
        assertEquals("x", received.single()!!.message)
        // Only the expired-token case sets errorRes.
        assertNull(viewModel.errorRes.value)
    }
}
