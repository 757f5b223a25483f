/*
 * Small helpers on Context and ImageView for colors, dp conversion, data-binding inflation,
 * case-insensitive text highlighting, drawable tinting, status bar height and centered toasts.
 * Each function stands alone and reads only the receiver's resources or the arguments it is given.
 */
package client.boonbon.boonbonsdk.utilities.ext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.sdk.core.R
import text.TypefaceSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.util.Locale

internal fun Context.color(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

/**
 * applyDimension scales by display density and toInt drops the fraction, so 10 dp at density 2.625
 * gives 26.25 and then 26.
 */
internal fun Context.dpToPx(valueToConvert: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        valueToConvert.toFloat(),
        resources.displayMetrics
    ).toInt()
}

/**
 * attachToParent is false, so parent only supplies layout params and the caller must add the root
 * view itself.
 */
internal fun <T : ViewDataBinding> Context.inflate(@LayoutRes layoutId: Int, parent: ViewGroup? = null): T {
    return DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, parent, false)
}

internal fun Context.highlightText(fullText: String, pattern: String, isBold: Boolean =  false, @ColorInt highlightColor: Int? = null): SpannableString {
    val spannableString = SpannableString(fullText)
    // Only the first match is marked, and it is found on lowercased copies, so "Hello World" with
    // "world" gives i = 6 and a span from 6 up to 11.
    val i = fullText.lowercase(Locale.getDefault()).indexOf(pattern.lowercase(Locale.getDefault()))
    // The empty check matters because indexOf("") returns 0, which would otherwise pass.
    if(pattern.isNotEmpty() && i != -1) {
        // The !! throws a NullPointerException if getFont yields null for the highlight font.
        if (isBold) spannableString.setSpan(
            TypefaceSpan(ResourcesCompat.getFont(this, R.font.highlight_font)!!),
            i,
            i + pattern.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if(highlightColor != null) spannableString.setSpan(ForegroundColorSpan(highlightColor), i, i + pattern.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

internal fun tintDrawable(icon: Drawable, colorStateList: ColorStateList): Drawable {
    // mutate keeps the tint from reaching other drawables that share the same state. SRC_IN keeps
    // the icon's alpha shape and replaces its colors.
    val wrappedDrawable = DrawableCompat.wrap(icon).mutate()
    DrawableCompat.setTintList(wrappedDrawable, colorStateList)
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
    return wrappedDrawable
}

internal fun ImageView.setImageTint(@ColorInt color: Int) {
    val colorStateList = ColorStateList.valueOf(color)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        imageTintList = colorStateList
    } else {
        val wrappedDrawable = tintDrawable(drawable, colorStateList)
        setImageDrawable(wrappedDrawable)
    }
}

@Keep
fun Context.getStatusBarHeight(): Int {
    val resourceId: Int = resources.getIdentifier(
        getString(R.string.status_bar_height_res_name),
        getString(R.string.status_bar_height_res_type),
        getString(
            R.string.status_bar_height_res_package
        )
    )
    // getIdentifier gives 0 when no resource matches the names read from strings, so the result is
    // then 0.
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

internal fun Context.showToast(@StringRes stringRes: Int) {
    Toast.makeText(this, getString(stringRes), Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

internal fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}
