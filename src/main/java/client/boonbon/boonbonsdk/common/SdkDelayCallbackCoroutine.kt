package client.boonbon.boonbonsdk.common

import app.prefs.text.coroutine.withMainContext

/**
 * Callback runs inside withMainContext, not the caller's own context.
 */
internal suspend fun (() -> Unit).sdkDelayCallbackCoroutine() = withMainContext { invoke() }
