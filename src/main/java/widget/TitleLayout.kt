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
        inflate(context, LayoutIds.title, this)
    }

    fun setLabelColors(color1: Int, color2:Int){
        val text1 = findViewById<TextView>(ViewIds.titleStartText)
        text1.setTextColor(color1)

        val text2 = findViewById<TextView>(ViewIds.titleEndText)
        text2.setTextColor(color1)

        val text11 = findViewById<TextView>(ViewIds.subtitleText)
        text11.setTextColor(color2)
    }
}
