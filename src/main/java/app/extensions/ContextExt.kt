/*
 * Starts the intent in a new task, clearing that task's existing activities first.
 */
package app.extensions

import android.content.Context
import android.content.Intent

fun Context.startClearTask(intent: Intent) {
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}
