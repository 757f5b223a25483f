/*
 * Runs the lambda through withMainContext and returns what that call yields.
 */
package client.boonbon.boonbonsdk.common

import coroutine.withMainContext

internal suspend fun (() -> Unit).sdkDelayCallbackCoroutine() = withMainContext { invoke() }
