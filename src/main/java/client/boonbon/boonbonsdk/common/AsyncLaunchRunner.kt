/*
 * Runs block through AsyncLaunchBody inside withDefContext, then passes its result to callback.
 */
package client.boonbon.boonbonsdk.common

import coroutine.withDefContext

suspend fun AsyncLaunchRunner(callback: (Any?) -> Any?, block: () -> Any?) {
    withDefContext {
        AsyncLaunchBody(block)
    }.let(callback)
}
