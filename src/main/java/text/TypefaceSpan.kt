package text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span that sets the Typeface used by text styled with this span.
 *
 * It has one parameter: the Typeface as the character style that
 * the span affects.
 *
 * @constructor Creates a TypefaceSpan with the specified [Typeface].
 */
class TypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    /**
     * Updates the Typeface on the TextPaint.
     */
    override fun updateDrawState(textPaint: TextPaint?) {
        if (textPaint != null) {
            textPaint.typeface = typeface
        }
    }

    /**
     * Updates the Typeface on the TextPaint.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }
}
