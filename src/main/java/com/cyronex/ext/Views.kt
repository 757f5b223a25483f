package com.cyronex.ext

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cyronex.screen.view.chip.ClosableAppTagChip

fun Context.createClosableAppTagChip(text: String, onClose: (View) -> Unit) = ClosableAppTagChip(this).apply {
    this.text = text
    isCloseIconVisible = true
    setOnCloseIconClickListener { onClose(it) }
}

/**
 * The trimmed text of a field; for an empty field, null, and the field shows the error.
 */
fun EditText.requireText(@StringRes errorRes: Int): String? {
    val value = text.toString().trim()
    if (value.isEmpty()) {
        error = context.getString(errorRes)
        return null
    }
    return value
}

/**
 * True when every permission is granted; otherwise asks for the missing ones with requestCode.
 */
fun Activity.checkPermissions(permissions: Array<String>, requestCode: Int): Boolean {
    val missing = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    if (missing.isEmpty()) return true
    ActivityCompat.requestPermissions(this, missing.toTypedArray(), requestCode)
    return false
}
