/*
 * Awaits the four deferreds in order, then returns callback's result on their values.
 */
package client.boonbon.boonbonsdk.common

import kotlinx.coroutines.Deferred

suspend fun SafeDeferredZipQuad(callback: (Any?, Any?, Any?, Any?) -> Any?, first: Deferred<Any?>, second: Deferred<Any?>, third: Deferred<Any?>, fourth: Deferred<Any?>): Any? {
    // An exception from any await skips the remaining awaits and the callback.
    val a = first.await()
    val b = second.await()
    val c = third.await()
    val d = fourth.await()
    return callback(a, b, c, d)
}
