/*
 * Open five-input zip: invoke awaits each Deferred in declaration order and returns combiner
 * applied to all five values. Subclasses may override invoke. An exception from any await
 * propagates and stops the remaining awaits.
 */
package client.boonbon.boonbonsdk.common

import kotlinx.coroutines.Deferred

open class SafeDeferredZipFiveSuspend<T1, T2, T3, T4, T5, V>(
    private val combiner: (T1, T2, T3, T4, T5) -> V,
    private val firstDeferred: Deferred<T1?>,
    private val secondDeferred: Deferred<T2?>,
    private val thirdDeferred: Deferred<T3?>,
    private val fourthDeferred: Deferred<T4?>,
    private val fifthDeferred: Deferred<T5?>
) {
    open suspend operator fun invoke(): V {
        val firstValue: T1? = firstDeferred.await()
        val second: T2? = secondDeferred.await()
        val third: T3? = thirdDeferred.await()
        val fourth: T4? = fourthDeferred.await()
        val fifth: T5? = fifthDeferred.await()
        // Unchecked casts to erased types do no runtime check, so nulls pass through to combiner.
        @Suppress("UNCHECKED_CAST")
        return combiner(firstValue as T1, second as T2, third as T3, fourth as T4, fifth as T5)
    }
}
