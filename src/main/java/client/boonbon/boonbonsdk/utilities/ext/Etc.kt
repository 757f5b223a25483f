/*
 * Assorted extensions for base64url decoding, alpha-prefixed color parsing, view visibility and
 * layout callbacks, email checks, highlighted text, a blocking reachability probe, bottom sheet
 * sizing, Gson serialization and Timber logging under one tag. The functions are independent of
 * one another, except setHighlightedText and setupContactText, which chain into
 * Context.highlightText.
 */
package client.boonbon.boonbonsdk.utilities.ext

import android.content.DialogInterface
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import app.sdk.core.R
import com.google.android.gms.common.annotation.KeepName
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.wang.avi.AVLoadingIndicatorView
import timber.log.Timber
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale
import kotlin.math.roundToInt

internal fun String.decodeBase64(): String? {
    var str: String? = null
    try {
        // The bytes are read as UTF-8. A JWT part is base64url without padding; input that is
        // not valid Base64 gives null.
        val data = Base64.decode(this, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        str = String(data, Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
    return str
}

/**
 * The receiver is an opacity fraction. 0.5 gives round(127.5) = 128 and hex "80", so "#FF0000"
 * becomes "#80FF0000", while 0.02 gives 5, padded to "05". Values outside 0 to 1 give other digit
 * counts, and parseColor then throws IllegalArgumentException.
 */
internal fun Float.alphaColor(baseColorString: String): Int {
    var alpha = Integer.toHexString((this * 255).roundToInt()).uppercase(Locale.ENGLISH)
    alpha = if (alpha.length == 1) "0$alpha" else alpha
    return Color.parseColor(baseColorString.replace("#", "#$alpha"))
}

internal fun View.toggleInvisible(hide: Boolean) {
    visibility = if (hide) View.INVISIBLE else View.VISIBLE
}

internal fun String.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * pattern comes before fullText here, the reverse of highlightText, and bold defaults to true
 * instead of false.
 */
internal fun TextView.setHighlightedText(pattern: String, fullText: String, @ColorInt highlightColor: Int? = null, isBold: Boolean = true) {
    val ss = SpannableStringBuilder()
    ss.append(context.highlightText(fullText, pattern, isBold, highlightColor))
    setText(ss, TextView.BufferType.SPANNABLE)
}

@KeepName
@Keep
fun isInternetAvailable(): Boolean {
    return try {
        val socket = Socket()
        socket.connect(InetSocketAddress(System.getProperty("connectivity.host", "8.8.8.8"), 53), 5000)
        socket.close()
        true
    } catch (e: IOException) {
        false
    }
}

/**
 * The listener removes itself after the first layout pass, so action runs once.
 */
internal inline fun View.whenLaidOut(crossinline action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * API 29 and above use BlendModeColorFilter, and older versions get the same SRC_ATOP blend
 * through the PorterDuff overload.
 */
internal fun Drawable.applyColorFilter(@ColorInt filterColor: Int) {
    if (Build.VERSION.SDK_INT >= 29)
        colorFilter = BlendModeColorFilter(filterColor, BlendMode.SRC_ATOP)
    else
        setColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP)

}

/**
 * setOnShowListener replaces any show listener already set on the dialog. The peek height becomes
 * the sheet's full laid-out height, so the collapsed state shows the whole sheet.
 */
internal fun BottomSheetDialog.stabilityHeight() {
    val showListener: DialogInterface.OnShowListener =
        DialogInterface.OnShowListener {
            val bottomSheet = findViewById<FrameLayout>(R.id.bottom_sheet)

            bottomSheet?.apply {
                val bottomSheetBehavior = BottomSheetBehavior.from(this)
                // Sets the peek height once, after the first layout pass.
                val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        bottomSheetBehavior.setPeekHeight(this@apply.height)
                    }
                }
                this.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            }
        }
    this.setOnShowListener(showListener)
}

internal inline fun <reified E : Any> E.toJson() : String {
    // A new Gson instance is created on every call.
    return Gson().toJson(this)
}
/**
 * With visible false, gone picks GONE, which frees the layout space, or INVISIBLE, which keeps it.
 */
internal fun View.setVisibilityState(visible: Boolean, gone: Boolean = true) {
    if (visible) this.visibility = View.VISIBLE
    else {
        if(gone) this.visibility = View.GONE
        else this.visibility = View.INVISIBLE
    }
}

// Intentionally does nothing.
internal fun ignoreText(text: String) {}

internal fun BottomSheetDialog.expandBottomSheet() {
    // skipCollapsed makes a downward drag hide the sheet rather than stop at peek height.
    behavior.skipCollapsed = true
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}

internal fun TextView.setupContactText(pattern: String, fullText: String, @ColorRes color: Int, bold: Boolean) =
    setHighlightedText(pattern, fullText, context.color(color), bold)

internal fun AVLoadingIndicatorView.setIndicatorVisible(visible: Boolean) = if (visible) show() else hide()

/**
 * log, logError and logMessage write to the "InAppLab" tag at debug, error and info level.
 */
fun log(message: String) = Timber.tag("InAppLab").d(message)

fun logError(message: String) = Timber.tag("InAppLab").e(message)

fun logMessage(message: String) = Timber.tag("InAppLab").i(message)
