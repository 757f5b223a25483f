package client.boonbon.boonbonsdk.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Awaits the deferred list first, then wraps each item in its own async and appends those results.
suspend fun CoroutineScope.AsyncLaunchListBody(transform: (List<Any?>) -> Any?, list: List<Deferred<Any?>>, items: List<Any?>): Any? {
    // Order is list results, then items as given; any failure skips transform.
    return transform(list.awaitAll() + items.map { async { AsyncLaunchListItem(it) } }.awaitAll())
}
