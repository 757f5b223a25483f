/*
 * Runs AsyncLaunchListBody inside withDefContext, whose scope backs its async calls, then hands
 * transform's result to callback.
 */
package client.boonbon.boonbonsdk.common

import coroutine.withDefContext
import kotlinx.coroutines.Deferred

suspend fun AsyncLaunchListRunner(callback: (Any?) -> Any?, transform: (List<Any?>) -> Any?, list: List<Deferred<Any?>>, items: List<Any?>) {
    withDefContext {
        AsyncLaunchListBody(transform, list, items)
    }.let(callback)
}
