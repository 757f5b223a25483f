/*
 * Awaits first, then second, and returns combine applied to both results.
 */
package client.boonbon.boonbonsdk.common

import kotlinx.coroutines.Deferred

suspend fun SafeDeferredZipPair(combine: (Any?, Any?) -> Any?, first: Deferred<Any?>, second: Deferred<Any?>): Any? {
    val a = first.await()
    val b = second.await()
    return combine(a, b)
}
