/*
 * Open six-input zip that awaits all six Deferreds one after another and returns combiner's result
 * of type V. Subclasses can override invoke. No exceptions are caught here, so a failed Deferred's
 * exception reaches the caller and later Deferreds are left unawaited.
 */
package client.boonbon.boonbonsdk.common

import kotlinx.coroutines.Deferred

open class SafeDeferredZipSixSuspend<T1, T2, T3, T4, T5, T6, V>(
    private val combiner: (T1, T2, T3, T4, T5, T6) -> V,
    private val firstDeferred: Deferred<T1?>,
    private val secondDeferred: Deferred<T2?>,
    private val thirdDeferred: Deferred<T3?>,
    private val fourthDeferred: Deferred<T4?>,
    private val fifthDeferred: Deferred<T5?>,
    private val sixthDeferred: Deferred<T6?>
) {
    open suspend operator fun invoke(): V {
        val firstValue: T1? = firstDeferred.await()
        val second: T2? = secondDeferred.await()
        val third: T3? = thirdDeferred.await()
        val fourth: T4? = fourthDeferred.await()
        val fifth: T5? = fifthDeferred.await()
        val sixth: T6? = sixthDeferred.await()
        // Each cast to an erased type parameter is unchecked, so a null await result arrives in
        // combiner as null.
        @Suppress("UNCHECKED_CAST")
        return combiner(
            firstValue as T1,
            second as T2,
            third as T3,
            fourth as T4,
            fifth as T5,
            sixth as T6
        )
    }
}
