package com.cyronex

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import org.koin.core.context.stopKoin
import client.boonbon.boonbonsdk.idleMainUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
        // the stand-in serves its photos over plain HTTP
        System.setProperty("content.photoScheme", "http")
    }

    /** Call from @After: each test's App starts Koin anew. */
    fun tearDown() = stopKoin()

    /**
     * Runs the main looper, its clock moving 50 ms a step (for the SDK's delays), until [done]:
     * HTTP answers arrive on OkHttp's threads.
     */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) = idleMainUntil(timeoutMs, done)

    /**
     * A new [controller]'s activity with the state that a new process gets back: saved, written to a
     * parcel and read again.
     */
    fun <A : Activity> restoreInNewProcess(controller: ActivityController<A>): A {
        val state = Bundle().also { controller.pause().stop().saveInstanceState(it) }
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(state)
            parcel.setDataPosition(0)
            val activity = controller.get()
            return Robolectric.buildActivity(activity.javaClass, activity.intent)
                .setup(parcel.readBundle(activity.classLoader)).get()
        } finally {
            parcel.recycle()
        }
    }

    /** The activity that [from] started, or null. */
    fun startedActivity(from: Activity): Class<*>? =
        shadowOf(from).nextStartedActivity?.component?.className?.let { Class.forName(it) }
}
