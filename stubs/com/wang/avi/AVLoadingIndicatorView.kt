// Stand-in for com.wang.avi.AVLoadingIndicatorView (AVLoadingIndicatorView library, on no registry here): a
// loading indicator view that draws one plain shape in the indicator colour, a dot, or a square for indicator
// names with "Square" in them, white unless app:indicatorColor says otherwise. show() makes it visible, hide()
// removes it (GONE).
package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private var indicatorName = "BallPulseIndicator"

    init {
        // app:indicatorColor, looked up by name: the attribute comes with the app's resources (Material)
        val attr = resources.getIdentifier("indicatorColor", "attr", context.packageName)
        if (attr != 0) context.obtainStyledAttributes(attrs, intArrayOf(attr)).apply {
            paint.color = getColor(0, paint.color)
            recycle()
        }
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    /** The indicator by its class name in the library, e.g. "BallPulseIndicator". */
    fun setIndicator(indicatorName: String) {
        this.indicatorName = indicatorName
        invalidate()
    }

    fun setIndicatorColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultSize = (DEFAULT_SIZE_DP * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(defaultSize + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(defaultSize + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        if (contentWidth <= 0 || contentHeight <= 0) return
        val centerX = paddingLeft + contentWidth / 2f
        val centerY = paddingTop + contentHeight / 2f
        val half = min(contentWidth, contentHeight) / 4f
        if (indicatorName.contains("Square")) {
            canvas.drawRect(centerX - half, centerY - half, centerX + half, centerY + half, paint)
        } else {
            canvas.drawCircle(centerX, centerY, half, paint)
        }
    }

    private companion object {
        const val DEFAULT_SIZE_DP = 48
    }
}
