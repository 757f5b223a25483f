/*
 * Shows the user's own tags in a list, where tapping a tag opens the redactor screen for it and
 * the add button opens tag creation. The spacing is read in onCreate and the adapter is built in
 * onViewCreated. The list is then resubmitted from the view model in every onResume, so the list
 * is read again each time the user returns from those screens.
 */
package com.cyronex.screen.tags.own

import android.os.Bundle
import android.view.View

import com.cyronex.R
import com.cyronex.data.entity.DescriptionTag
import com.cyronex.databinding.FragmentOwnTagsBinding
import com.cyronex.screen.DefaultTagListItemDecoration
import com.cyronex.screen.main.MainActivityViewModel
import com.cyronex.screen.main.base.GradientTabBaseFragment
import com.cyronex.screen.tags.create.CreateTagActivity
import com.cyronex.screen.tags.redactor.RedactorTagActivity

import delegation.adapter.DelegationAdapter
import delegation.adapter.ItemDelegate

class OwnTagsFragment : GradientTabBaseFragment<OwnTagsFragmentViewModel, FragmentOwnTagsBinding>() {

    companion object {
        fun create() = OwnTagsFragment()
    }

    private lateinit var adapter: DelegationAdapter

    private var offset = 0

    override val layoutId = R.layout.fragment_own_tags

    override val viewModelType = OwnTagsFragmentViewModel::class.java

    override val shareViewModelType = MainActivityViewModel::class.java

    override val toolbarTitleResId = R.string.user_set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The pixel spacing for DefaultTagListItemDecoration is read here so that it is ready
        // before onViewCreated builds the decoration.
        offset = resources.getDimensionPixelSize(R.dimen.offset)
    }

    override fun onResume() {
        super.onResume()

        // This relies on onViewCreated having already set the lateinit adapter, which the fragment
        // lifecycle runs before onResume.
        adapter.submitList(viewmodel.tags)
        // This is repeated on every resume because other tabs write the same shared title
        // LiveData.
        sharedVM.toolbarTitleResId.value = R.string.user_set
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter holds a single delegate, so only DescriptionTag items can be displayed.
        adapter = DelegationAdapter(
            listOf(
                OwnTagDelegate(object : ItemDelegate.OnItemClickListener<DescriptionTag> {
                    override fun onItemClick(item: DescriptionTag) {
                        RedactorTagActivity.start(this@OwnTagsFragment, item)
                    }
                })
            )
        )

        binding.recyclerViewTags.adapter = adapter
        binding.recyclerViewTags.addItemDecoration(DefaultTagListItemDecoration(offset))

        binding.fbaAddOwnTags.setOnClickListener { CreateTagActivity.start(this) }
    }
}
