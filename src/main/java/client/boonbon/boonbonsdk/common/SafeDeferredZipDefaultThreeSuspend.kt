/*
 * Awaits three Deferreds in order and feeds their values to combiner, returning its nullable
 * result. If any await throws, the exception propagates and later Deferreds are not awaited here.
 */
package client.boonbon.boonbonsdk.common

import kotlinx.coroutines.Deferred

class SafeDeferredZipDefaultThreeSuspend<T1, T2, T3, T4> constructor(
    private val combiner: (T1, T2, T3) -> T4?,
    private val firstDeferred: Deferred<T1?>,
    private val secondDeferred: Deferred<T2?>,
    private val thirdDeferred: Deferred<T3?>
) {
    suspend operator fun invoke(): T4? {
        val firstValue: T1? = firstDeferred.await()
        val second: T2? = secondDeferred.await()
        val third: T3? = thirdDeferred.await()
        // The casts are unchecked under erasure, so a null result reaches combiner unchanged.
        @Suppress("UNCHECKED_CAST")
        return combiner(firstValue as T1, second as T2, third as T3)
    }
}
