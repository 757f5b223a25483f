/*
 * Calls block once and returns its value without suspending itself.
 */
package client.boonbon.boonbonsdk.common

suspend fun AsyncLaunchBody(block: () -> Any?): Any? {
    return block()
}
