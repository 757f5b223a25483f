/*
 * Binds a Tag into the expanded row and sends taps on its copy button to the given callback.
 */
package com.cyronex.screen.tags.list.tags

import com.cyronex.BR
import com.cyronex.R
import com.cyronex.data.entity.Tag
import com.cyronex.databinding.ItemTagCategoryExpandBinding
import delegation.adapter.ItemDelegate
import delegation.adapter.ItemViewHolder

class TagsDelegate(private val copyClick: (Tag) -> Unit)
    : ItemDelegate<Tag, ItemTagCategoryExpandBinding>(R.layout.item_tag_category_expand, BR.viewmodel) {

    override fun checkType(item: Any) = item is Tag

    override fun onBindViewHolder(holder: ItemViewHolder<Tag, out ItemTagCategoryExpandBinding>,
                                  item: Tag) {
        super.onBindViewHolder(holder, item)
        // Set on every bind so a recycled row copies its current tag; if binding or viewTags is
        // null, no listener is set.
        holder.binding?.viewTags?.buttonCopy?.setOnClickListener { copyClick(item) }
    }
}
