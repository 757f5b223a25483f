package client.boonbon.boonbonsdk.common

import app.prefs.text.coroutine.withDefContext

/**
 * Suspends the caller until the delay and callback both finish.
 */
internal suspend fun Long.sdkDelayLauncherCoroutine(callback: () -> Unit) =
        withDefContext { sdkDelayRunnerCoroutine(callback) }
