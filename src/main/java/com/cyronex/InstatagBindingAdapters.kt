package com.cyronex

import androidx.databinding.BindingAdapter
import com.google.android.material.chip.ChipGroup
import com.cyronex.screen.view.chip.AppTagChip

@BindingAdapter("tags")
fun setTags(view: ChipGroup, tags: List<String>?): ChipGroup {
    // Clears old chips so a rebind replaces rather than appends; null tags leave the group empty.
    view.removeAllViews()
    tags?.forEach {
        val chip = AppTagChip(view.context).apply {
            text = it
        }
        view.addView(chip)
    }
    return view
}
