/*
 * Suspends for the receiver's milliseconds, then hands the callback to sdkDelayCallbackCoroutine.
 */
package client.boonbon.boonbonsdk.common

import kotlinx.coroutines.delay

internal suspend fun Long.sdkDelayRunnerCoroutine(callback: () -> Unit) {

    delay(this)

    callback.sdkDelayCallbackCoroutine()
}
