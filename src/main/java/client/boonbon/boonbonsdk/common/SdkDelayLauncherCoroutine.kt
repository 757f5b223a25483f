/*
 * Runs the delay-then-callback sequence inside withDefContext, treating the receiver as
 * milliseconds.
 */
package client.boonbon.boonbonsdk.common

import coroutine.withDefContext

internal suspend fun Long.sdkDelayLauncherCoroutine(callback: () -> Unit) =
        withDefContext { sdkDelayRunnerCoroutine(callback) }
