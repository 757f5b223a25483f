/*
 * Lists the tags passed in through the fragment's arguments, each with a copy button. onCreate
 * reads the list and the spacing offset. onViewCreated then builds the adapter, attaches an inset
 * decoration and submits the tags. A copy tap hands the tag's items to InstaClipboard together
 * with this fragment.
 */
package com.cyronex.screen.tags.list.tags

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.cyronex.InstaClipboard
import com.cyronex.R
import com.cyronex.data.entity.Tag
import com.cyronex.databinding.FragmentTagsBinding
import com.cyronex.screen.main.MainActivityViewModel
import com.cyronex.screen.main.base.WhiteTabBaseFragment
import delegation.adapter.DelegationAdapter

class TagsFragment : WhiteTabBaseFragment<TagsFragmentViewModel, FragmentTagsBinding>() {

    override val viewModelType = TagsFragmentViewModel::class.java

    override val layoutId = R.layout.fragment_tags

    override val shareViewModelType = MainActivityViewModel::class.java

    override val toolbarTitleResId = R.string.populars

    private lateinit var tags: List<Tag>

    private var offset = 0

    private lateinit var adapter: DelegationAdapter

    companion object {

        private const val TAGS_KEY = "TAGS_KEY"

        fun create(tags: ArrayList<Tag>) = TagsFragment().apply {
            arguments = bundleOf(TAGS_KEY to tags)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or key yields an empty list instead of failing, unlike the
        // category screen.
        tags = arguments?.getParcelableArrayList<Tag>(TAGS_KEY).orEmpty()
        offset = resources.getDimensionPixelSize(R.dimen.offset)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DelegationAdapter(listOf(TagsDelegate {
            InstaClipboard.copyTagsAndGoToInstagram(this@TagsFragment, it.items)
        }))
        binding.recyclerViewTags.apply {
            adapter = this@TagsFragment.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                            state: RecyclerView.State) {
                    // The base call zeroes outRect, so top stays 0 and only bottom, left and right
                    // get the offset; with an offset of 16 px, rows sit 16 px apart and 16 px from
                    // each side.
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = offset
                    outRect.left = offset
                    outRect.right = offset
                }
            })
        }
        adapter.submitList(tags)
    }
}
