/*
 * Shows a Category as a collapsed row in the collapsed category layout, passing row clicks to the
 * supplied listener.
 */
package com.cyronex.screen.tags.list.categories

import com.cyronex.BR
import com.cyronex.R
import com.cyronex.data.entity.Category
import com.cyronex.databinding.ItemTagCategoryCollapsedBinding
import delegation.adapter.ItemDelegate

class TagCategoryDelegate(onItemClickListener: ItemDelegate.OnItemClickListener<Category>)
    : ItemDelegate<Category, ItemTagCategoryCollapsedBinding>(R.layout.item_tag_category_collapsed,
        BR.viewmodel, onItemClickListener) {

    /**
     * Claims only Category items for this delegate.
     */
    override fun checkType(item: Any) = item is Category
}
