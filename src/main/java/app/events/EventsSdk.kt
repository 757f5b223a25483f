package app.events

import android.content.Context

/**
 * The SDK's events holder, bound in the SDK's Koin module.
 */
class EventsSdk(private val context: Context)
