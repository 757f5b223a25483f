/*
 * Open three-input zip returning V. It awaits first, second and third in turn, then applies
 * combiner, with no error handling, so exceptions reach the caller.
 */
package client.boonbon.boonbonsdk.common

import kotlinx.coroutines.Deferred

open class SafeDeferredZipThreeSuspend<T1, T2, T3, V> constructor(
    private val combiner: (T1, T2, T3) -> V,
    private val firstDeferred: Deferred<T1?>, private val secondDeferred: Deferred<T2?>,
    private val thirdDeferred: Deferred<T3?>
) {
    open suspend operator fun invoke(): V {
        val firstValue: T1? = this.firstDeferred.await()
        val second: T2? = this.secondDeferred.await()
        val third: T3? = this.thirdDeferred.await()
        // Unchecked casts do not reject nulls from await.
        @Suppress("UNCHECKED_CAST")
        return this.combiner(firstValue as T1, second as T2, third as T3)
    }
}
