/*
 * Invokes the lambda, keeps the pair's first value, and awaits every Deferred into a list.
 */
package client.boonbon.boonbonsdk.common

import kotlinx.coroutines.Deferred

internal suspend fun (() -> Pair<Any, Iterable<Deferred<Any>>>).httpAwaitAllCoroutine():
Pair<Any, List<Any>> = invoke().let { Pair(it.first, it.second.map { deferred -> deferred.await() }) }
