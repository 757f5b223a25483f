/*
 * Runs AsyncDeferredMapper inside withDefContext, then hands the transformed result to callback,
 * whose return value is discarded.
 */
package client.boonbon.boonbonsdk.common

import coroutine.withDefContext
import kotlinx.coroutines.Deferred

suspend fun AsyncDeferredListLauncher(callback: (Any?) -> Any?, transform: (List<Any?>) -> Any?, source: () -> Iterable<Deferred<Any?>>) {
    withDefContext {
        AsyncDeferredMapper(transform, source)
    }.let(callback)
}
