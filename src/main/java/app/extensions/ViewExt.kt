/*
 * Resolves a string resource through the view's own context.
 */
package app.extensions

import android.view.View
import androidx.annotation.StringRes

fun View.getViewString(@StringRes resId: Int): String = this.context.getString(resId)
