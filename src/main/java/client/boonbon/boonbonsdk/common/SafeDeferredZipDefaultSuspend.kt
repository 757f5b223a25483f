/*
 * Two-input form of the three-value wrapper: awaits first and second, merges them with combiner
 * inside withDefContext, and delivers the possibly null result to callback. Exceptions from any
 * step go to model.errorHttpException with onError.
 */
package client.boonbon.boonbonsdk.common

import coroutine.withDefContext
import kotlinx.coroutines.Deferred

class SafeDeferredZipDefaultSuspend<T1, T2, T3>(
    private val callback: (T3?) -> Unit,
    private val model: SdkBaseViewModel,
    private val onError: (Throwable?) -> Unit,
    private val combiner: (T1, T2) -> T3?,
    private val first: Deferred<T1?>, private val second: Deferred<T2?>
) {
    suspend operator fun invoke() {
        return try {
            // A failed Deferred rethrows from await inside this block and skips callback.
            val result: T3? = withDefContext {
                SafeDeferredZipDefaultTwoSuspend(combiner, first, second).invoke()
            }
            callback(result)
        } catch (e: java.lang.Exception) {
            model.errorHttpException(e, onError)
        }
    }
}
