/*
 * A Material chip that removes one leading '#' from any text it is given, so "#travel" is shown as
 * "travel".
 */
package com.cyronex.screen.view.chip

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.cyronex.R

open class AppTagChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.chipStyle
) : Chip(context, attrs, defStyleAttr){
    override fun setText(text: CharSequence?, type: BufferType?) {
        // Only the first character is dropped, so "##a" becomes "#a" and null passes through
        // unchanged.
        val finalText = if (text != null && text.startsWith('#')) {
            text.replaceRange(0..0, "") // Cut the # mark from the text
        } else {
            text
        }
        super.setText(finalText, type)
    }
}
