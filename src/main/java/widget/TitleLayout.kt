/*
 * Frame layout that inflates the title layout into itself and lets callers give its two title
 * texts one color and its subtitle another.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import app.prefs.LayoutIds
import app.prefs.ViewIds

class TitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as root attaches the views, so the findViewById calls below find
        // them.
        inflate(context, LayoutIds.title, this)
    }

    fun setLabelColors(titleColor: Int, subtitleColor:Int){
        val titleStartText = findViewById<TextView>(ViewIds.titleStartText)
        titleStartText.setTextColor(titleColor)

        val titleEndText = findViewById<TextView>(ViewIds.titleEndText)
        titleEndText.setTextColor(titleColor)

        val subtitleText = findViewById<TextView>(ViewIds.subtitleText)
        subtitleText.setTextColor(subtitleColor)
    }
}
