/*
 * Awaits three deferred values, merges them with combiner inside withDefContext, then passes the
 * result to callback. Any Exception thrown while awaiting, combining or in callback goes to
 * model.errorHttpException with onError instead of propagating.
 */
package client.boonbon.boonbonsdk.common

import coroutine.withDefContext
import kotlinx.coroutines.Deferred

class SafeDeferredZipDefaultCoroutine<T1, T2, T3, T4>(
    private val callback: (T4?) -> Unit,
    private val model: SdkBaseViewModel,
    private val onError: (Throwable?) -> Unit,
    private val combiner: (T1, T2, T3) -> T4?,
    private val first: Deferred<T1?>,
    private val second: Deferred<T2?>,
    private val third: Deferred<T3?>
) {
    suspend operator fun invoke() {
        return try {
            val result: T4? = withDefContext {
                SafeDeferredZipDefaultThreeSuspend(combiner, first, second, third).invoke()
            }
            // callback runs after withDefContext returns, so an Exception it throws is caught
            // below too.
            callback(result)
        } catch (e: java.lang.Exception) {
            model.errorHttpException(e, onError)
        }
    }
}
