/*
 * Style options for a paywall element, held in ElementStyle.settings. Colors reuse ColorObject,
 * fills use BackgroundColor, and spacing uses Margin. Nearly every field is nullable, so a config
 * can omit any of them.
 */
package app.paywall.config

data class WidgetStyleSettings(
    val width: Int?,
    val url: String?,
    val listItemMargin: Margin?,
    val color: ColorObject?,
    val itemBackgroundColor: ColorObject?,
    val firstColor: ColorObject?,
    val secondColor: ColorObject?,
    val selectedItemBorderColor: ColorObject?,
    val itemBorderColor: ColorObject?,
    val align: String?,
    val border: Border?,
    val textButton: TextButton?,
    val textSize: Int?,
    val font: String?,
    val layoutHeight: Int?,
    val text: String?,
    val leftIcon: String?,
    val allCaps: Boolean,
    val backgroundColor: BackgroundColor?,
    val cornerRadius: Int?,
    val icon: String?,
    val items: List<String>?,
    val products: List<WidgetStyleSettingsProduct>?,
    val selectedItemBackgroundColor: ColorObject?,
    val selectedItemTextColor: ColorObject?,
    val labelText: String?,
    val labelBackgroundColor: ColorObject?
)
