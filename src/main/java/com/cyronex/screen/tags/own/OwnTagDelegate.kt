/*
 * Hands the item_own_tag layout, the viewmodel binding variable and the click listener to the
 * ItemDelegate base, and claims only DescriptionTag items.
 */
package com.cyronex.screen.tags.own

import com.cyronex.BR
import com.cyronex.R
import com.cyronex.data.entity.DescriptionTag
import com.cyronex.databinding.ItemOwnTagBinding

import delegation.adapter.ItemDelegate

class OwnTagDelegate(onItemClickListener: ItemDelegate.OnItemClickListener<DescriptionTag>) :
    ItemDelegate<DescriptionTag, ItemOwnTagBinding>(R.layout.item_own_tag, BR.viewmodel, onItemClickListener)  {

    override fun checkType(item: Any) = item is DescriptionTag
}
