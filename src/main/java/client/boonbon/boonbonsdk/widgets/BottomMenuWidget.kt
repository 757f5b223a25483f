/*
 * Turns a BottomNavigationView into a menu whose items swap between per-item selected and
 * unselected drawables, recolor their titles and move a colored indicator line under the chosen
 * item. setupItems must run first: it stores the drawable maps and gradient colors, adds the
 * indicator line, sets the default icons and installs the selection listener that does all later
 * work. selectItem and the listener share suppressSelectCallback, so a selection made in code can
 * skip the caller's action. setColorsItem only stores colors that the listener reads the next time
 * an item is selected.
 */
package client.boonbon.boonbonsdk.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import client.boonbon.boonbonsdk.utilities.ext.dpToPx
import client.boonbon.boonbonsdk.utilities.ext.color
import client.boonbon.boonbonsdk.utilities.ext.setVisibilityState
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomMenuWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {
    /**
     * Both maps go from menu item id to drawable resource id.
     */
    private var selectedDrawables: Map<Int, Int> = mapOf()
    private var unselectedDrawables: Map<Int, Int> = mapOf()
    /**
     * Created only in addLineView, so calling setLineVisible before setupItems throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lineView: View
    /**
     * Color resource ids for the line's gradient; if either is null the line gets no background.
     */
    private var gradientStart: Int? = null
    private var gradientEnd: Int? = null

    // Adds the indicator line under the items; returns the width of one item slot
    private fun addLineView(lineHeight: Int, bottomArea: Int): Int {
        val widthScreen = resources.displayMetrics.widthPixels
        // The slot is a fixed fifth of the screen, whatever the menu size: 1080 px gives 216 px,
        // and item i is later placed at x = 216 * i.
        val width = widthScreen / 5
        val v = View(context)
        v.layoutParams = LinearLayout.LayoutParams(width, v.context.dpToPx(lineHeight))
        // Puts the line's bottom edge at bottomArea, e.g. 56 dp and 2 dp at density 3 gives y =
        // 168 - 6 = 162 px.
        v.y = (v.context.dpToPx(bottomArea) - v.context.dpToPx(lineHeight)).toFloat()
        if (gradientStart != null && gradientEnd != null) v.background = createGradientBackground(
            startColor = v.context.color(gradientStart!!),
            endColor = v.context.color(gradientEnd!!)
        )
        lineView = v
        addView(v)
        return width
    }

    private fun createGradientBackground(startColor: Int, endColor: Int): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        )
    }

    fun setupItems(
        listSelectedDrawable: Map<Int, Int>,
        listUnSelectedDrawable: Map<Int, Int>,
        bottomArea: Int,
        lineHeight: Int,
        gradientStart: Int?,
        gradientEnd: Int?,
        parameterizedAction: (Int) -> Unit
    ) {
        this.gradientStart = gradientStart
        this.gradientEnd = gradientEnd
        val widthLine = addLineView(lineHeight = lineHeight, bottomArea = bottomArea)
        // Clears the tint so that the supplied drawables show their own colors.
        itemIconTintList = null

        selectedDrawables = listSelectedDrawable
        unselectedDrawables = listUnSelectedDrawable
        // Every menu item id must be a key in the unselected map, or getValue throws
        // NoSuchElementException.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.icon = ContextCompat.getDrawable(
                context,
                listUnSelectedDrawable.getValue(item.itemId)
            )
        }

        setOnItemSelectedListener {
            // The flag is cleared on every listener call, so one suppressed selection skips the
            // action exactly once.
            if (!suppressSelectCallback) parameterizedAction(it.itemId)
            suppressSelectCallback = false
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                if (menuItem.itemId == it.itemId) {
                    // Moves the indicator under the selected item's slot, using the same fixed
                    // slot width.
                    lineView.x = widthLine.toFloat() * i
                }

                // Unchecks the previously checked item by hand and resets its icon and, if a color
                // is set, its title color.
                if (menuItem.isChecked && menuItem.itemId != it.itemId) {
                    menuItem.isChecked = false
                    if (listUnSelectedDrawable.isNotEmpty() && listSelectedDrawable.containsKey(menuItem.itemId)) {
                        menuItem.icon = ContextCompat.getDrawable(
                            context,
                            listUnSelectedDrawable.getValue(menuItem.itemId)
                        )
                        unselectedTextColor?.let { color ->
                            val spanString = SpannableString(menuItem.title)
                            // The span covers the whole title, from 0 to its length.
                            spanString.setSpan(
                                ForegroundColorSpan(color),
                                0,
                                menuItem.title.toString().length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            menuItem.title = spanString
                        }
                    }
                }
            }
            // Items without a selected drawable are not checked here and keep their current icon.
            if (listSelectedDrawable.isNotEmpty() && listSelectedDrawable.containsKey(it.itemId)) {
                it.isChecked = true
                selectedTextColor?.let { color ->
                    val spanString = SpannableString(it.title)
                    spanString.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        it.title.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.title = spanString
                }
                it.icon =
                    ContextCompat.getDrawable(context, listSelectedDrawable.getValue(it.itemId))
            }
            // Returning true tells BottomNavigationView to show the item as selected.
            true
        }
    }

    fun setLineVisible(show: Boolean) {
        lineView.setVisibilityState(show)
    }

    fun setColorsItem(colors: Pair<Int, Int>) {
        selectedTextColor = colors.first
        unselectedTextColor = colors.second
    }

    /**
     * Set by selectItem just before it changes selectedItemId, then read and cleared by the
     * selection listener.
     */
    private var suppressSelectCallback = false
    fun selectItem(itemId: Int, suppressCallback: Boolean = true) {
        // Ids not in the menu are ignored, so the flag is never left set for them.
        if (menu.findItem(itemId) == null) return
        suppressSelectCallback = suppressCallback
        selectedItemId = itemId
    }

    /**
     * Null means titles keep their existing color; values come only from setColorsItem (first for
     * selected, second for unselected).
     */
    private var selectedTextColor: Int? = null
    private var unselectedTextColor: Int? = null
}
