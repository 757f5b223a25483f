/*
 * Awaits first, then second, and returns combiner applied to both values.
 */
package client.boonbon.boonbonsdk.common

import kotlinx.coroutines.Deferred

class SafeDeferredZipDefaultTwoSuspend<T1, T2, T3>(
    private val combiner: (T1, T2) -> T3?,
    private val first: Deferred<T1?>,
    private val second: Deferred<T2?>
) {
    suspend operator fun invoke(): T3? {
        val firstValue: T1? = first.await()
        val secondValue: T2? = second.await()
        // Unchecked casts let null await results pass straight to combiner.
        @Suppress("UNCHECKED_CAST")
        return combiner(firstValue as T1, secondValue as T2)
    }
}
