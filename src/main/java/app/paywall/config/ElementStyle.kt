/*
 * One paywall element: position, margin, type, plus an optional "widget_id" and settings.
 */
package app.paywall.config

import com.google.gson.annotations.SerializedName

data class ElementStyle(
    val position: Int,
    val margin: Margin,
    val type: String,
    @SerializedName("widget_id")
    val widgetId: Int?,
    val settings: WidgetStyleSettings?
)
