package com.cyronex

import android.app.Activity
import org.koin.core.context.stopKoin
import client.boonbon.boonbonsdk.idleMainUntil
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.ContentServer

/**
 * The stand-in servers, started once per test JVM; the app's settings point it at them, so the
 * App that Robolectric creates for each test reaches only 127.0.0.1.
 */
object AppTestKit {
    val backend = BackendServer().also { it.start() }
    val content = ContentServer().also { it.start() }

    fun useServers() {
        System.setProperty("connectivity.host", "127.0.0.1")
        System.setProperty("backend.url", backend.baseUrl)
        System.setProperty("content.url", content.baseUrl)
        System.setProperty("content.api.url", content.apiUrl)
    }

    /** Call from @After: each test's App starts Koin anew. */
    fun tearDown() = stopKoin()

    /**
     * Runs the main looper, its clock moving 50 ms a step (for the SDK's delays), until [done]:
     * HTTP answers arrive on OkHttp's threads.
     */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) = idleMainUntil(timeoutMs, done)

    /** The activity that [from] started, or null. */
    fun startedActivity(from: Activity): Class<*>? =
        shadowOf(from).nextStartedActivity?.component?.className?.let { Class.forName(it) }
}
