/*
 * Adds a fixed set of headers to every outgoing OkHttp request before passing it down the chain.
 * User-Agent and Accept-Language are computed once, when the interceptor is constructed. They come
 * from the given BuildConfigType, android.os.Build fields and the default locale at that moment.
 * The Date header is formatted anew for each request.
 */
package app.network.api

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class HeaderInterceptor(
    private val buildConfigType: BuildConfigType,
) : Interceptor {

    private val userAgent: String = buildUserAgent()
    private val acceptLanguage: String = buildAcceptLanguage()

    /**
     * header() replaces any earlier value with the same name on the request instead of adding a
     * second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Date", getDateHeader())
            .header("User-Agent", userAgent)
            .header("Accept-Language", acceptLanguage)
            .header("Content-Type", "application/json; charset=UTF-8")
            .header("Accept", "application/json; charset=UTF-8")
            .header("Connection", "keep-alive")
            .build()
        return chain.proceed(request)
    }

    /**
     * Joins label-value pairs with spaces after the fixed prefix. For example, buildType release
     * gives BUILD_TYPE-release VERSION_NAME-<versionName> DEVICE-<device> and so on, ending with
     * SDK_INT-<api level>.
     */
    private fun buildUserAgent() = APP_NAME +
            BUILD_TYPE + "-" + buildConfigType.buildType + " " +
            VERSION_NAME + "-" + buildConfigType.versionName + " " +
            DEVICE + "-" + Build.DEVICE + " " +
            BRAND + "-" + Build.BRAND + " " +
            MANUFACTURER + "-" + Build.MANUFACTURER + " " +
            MODEL + "-" + Build.MODEL + " " +
            SDK_INT + "-" + Build.VERSION.SDK_INT

    /**
     * A German default locale yields "de,en;q=0.8". An English one repeats the code, giving
     * "en,en;q=0.8".
     */
    private fun buildAcceptLanguage() = Locale.getDefault().language + "," + "en;q=0.8"

    private fun getDateHeader(): String {
        // A new formatter is made per request because SimpleDateFormat keeps mutable state.
        // Locale.ENGLISH keeps day and month names in English, and Z prints the default zone's
        // offset, such as +0200.
        val formatter = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH)
        return formatter.format(Date())
    }

    private companion object {
        private const val APP_NAME = "Boonbon/"
        private const val BUILD_TYPE = "BUILD_TYPE"
        private const val VERSION_NAME = "VERSION_NAME"
        private const val DEVICE = "DEVICE"
        private const val BRAND = "BRAND"
        private const val MANUFACTURER = "MANUFACTURER"
        private const val MODEL = "MODEL"
        private const val SDK_INT = "SDK_INT"
    }
}
