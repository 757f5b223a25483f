/*
 * Shows a list of tag categories passed in through the fragment's arguments, and tapping a
 * category sends its tags to the activity-wide MainActivityViewModel. create stores the array, and
 * onCreate reads it back along with the spacing dimension. onViewCreated then submits it to a
 * delegation adapter, so onCreate must run before onViewCreated.
 */
package com.cyronex.screen.tags.list.categories

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.cyronex.R
import com.cyronex.data.entity.Category
import com.cyronex.data.entity.Tag
import com.cyronex.databinding.FragmentCategoriesBinding
import com.cyronex.screen.DefaultTagListItemDecoration
import com.cyronex.screen.main.MainActivityViewModel
import com.cyronex.screen.main.base.GradientTabBaseFragment
import delegation.adapter.DelegationAdapter
import delegation.adapter.ItemDelegate

class TagsCategoriesFragment
    : GradientTabBaseFragment<TagsCategoriesFragmentViewModel, FragmentCategoriesBinding>() {

    companion object {

        private const val CATEGORIES_KEY = "CATEGORIES_KEY"

        /**
         * This is the only place categories are supplied; onCreate dereferences the arguments with
         * !!, so an instance made without create throws.
         */
        fun create(categories: Array<Category>) = TagsCategoriesFragment().apply {
            arguments = bundleOf(CATEGORIES_KEY to categories)
        }
    }

    override val viewModelType = TagsCategoriesFragmentViewModel::class.java

    override val layoutId = R.layout.fragment_categories

    override val shareViewModelType = MainActivityViewModel::class.java

    override val toolbarTitleResId = R.string.populars

    private var categories = arrayOf<Category>()

    private var offset = 0

    private lateinit var adapter: DelegationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read back from a parcel, the array is a Parcelable[], so each item is cast.
        categories = arguments!!.getParcelableArray(CATEGORIES_KEY)!!.map { it as Category }.toTypedArray()
        // Read here so the item decoration built in onViewCreated already has the pixel offset.
        offset = resources.getDimensionPixelSize(R.dimen.offset)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DelegationAdapter(listOf(
                TagCategoryDelegate(object : ItemDelegate.OnItemClickListener<Category> {
                    override fun onItemClick(item: Category) {
                        // Copies the category's tags into a new ArrayList, the type
                        // TagsFragment.create takes, before handing them to the shared view model.
                        shareViewmodel.openTagCategoryEvent(ArrayList<Tag>().apply { addAll(item.items) })
                    }
                })))
        this.view?.findViewById<RecyclerView>(R.id.recycler_view_tags)!!.adapter = adapter
        binding.recyclerViewTags.apply {
            adapter = this@TagsCategoriesFragment.adapter
            addItemDecoration(DefaultTagListItemDecoration(offset))
        }
        // Submits a list copy of the array; an empty array simply shows no rows.
        adapter.submitList(categories.toList())
    }
}
