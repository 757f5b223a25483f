/*
 * Awaits the deferreds from source in order, then passes the collected results to transform.
 */
package client.boonbon.boonbonsdk.common

import kotlinx.coroutines.Deferred

suspend fun AsyncDeferredMapper(transform: (List<Any?>) -> Any?, source: () -> Iterable<Deferred<Any?>>): Any? {
    return transform(source().map { it.await() })
}
