/*
 * Binds an OnBoardinModel page to the item_on_boarding layout by copying its texts and image into
 * the views, and wires the page button to onNextClick, which gets no position and so leaves the
 * choice of the next page to the caller.
 */
package com.cyronex.screen.onboarding

import delegation.adapter.ItemDelegate
import delegation.adapter.ItemViewHolder
import com.cyronex.BR
import com.cyronex.R
import com.cyronex.databinding.ItemOnBoardingBinding

class OnBoardingDelegateStatic(
    private val onNextClick: () -> Unit
) : ItemDelegate<OnBoardinModel, ItemOnBoardingBinding>(
    R.layout.item_on_boarding,
    BR.viewmodel
) {

    /**
     * Only OnBoardinModel items are claimed by this delegate.
     */
    override fun checkType(item: Any): Boolean = item is OnBoardinModel

    override fun onBindViewHolder(
        holder: ItemViewHolder<OnBoardinModel, out ItemOnBoardingBinding>,
        item: OnBoardinModel
    ) {
        super.onBindViewHolder(holder, item)
        // With a null binding, nothing is shown and no button listener is set.
        holder.binding?.also {
            it.title.text = item.title
            it.descr.text = item.description
            it.img.setImageResource(item.image)
            // setOnClickListener replaces any earlier listener, so a recycled holder keeps only
            // one.
            it.btn.setOnClickListener { onNextClick() }
        }
    }
}
