/*
 * Invokes the lambda and awaits each Deferred in list order, returning their results.
 */
package client.boonbon.boonbonsdk.common

import kotlinx.coroutines.Deferred

internal suspend fun (() -> List<Deferred<*>>).deferredListAwaitCoroutine(): List<Any?> = invoke().map { it.await() }
