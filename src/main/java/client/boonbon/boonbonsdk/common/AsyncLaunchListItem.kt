/*
 * Returns item unchanged; AsyncLaunchListBody runs it in its own async call for each item.
 */
package client.boonbon.boonbonsdk.common

suspend fun AsyncLaunchListItem(item: Any?): Any? {
    return item
}
