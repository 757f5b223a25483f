package com.cyronex

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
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

/**
 * Loads the picture at url; a null url clears the image and shows the placeholder, if any.
 */
@BindingAdapter("imageUrl", "placeholder", requireAll = false)
fun ImageView.setImageUrl(url: String?, @DrawableRes placeholder: Int?) {
    val request = Glide.with(this).load(url)
    (placeholder?.let { request.placeholder(it) } ?: request).into(this)
}
