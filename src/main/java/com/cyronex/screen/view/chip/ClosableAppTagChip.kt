/*
 * An AppTagChip that takes its default style from the closeChipStyle attribute and keeps its
 * parent's '#' stripping.
 */
package com.cyronex.screen.view.chip

import android.content.Context
import android.util.AttributeSet
import com.cyronex.R

class ClosableAppTagChip  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = R.attr.closeChipStyle)
    : AppTagChip(context, attrs, defStyleAttr)
