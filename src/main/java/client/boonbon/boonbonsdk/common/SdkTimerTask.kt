/*
 * Runs callback, then passes delayMillis and callback to model.sdkTimer; if callback throws,
 * sdkTimer is never called.
 */
package client.boonbon.boonbonsdk.common

internal class SdkTimerTask(
    private val callback: () -> Unit,
    private val model: SdkBaseViewModel,
    private val delayMillis: Long
): () -> Unit {
    override fun invoke() = callback()
        .also {
            model.sdkTimer(delayMillis, callback)
        }
}
