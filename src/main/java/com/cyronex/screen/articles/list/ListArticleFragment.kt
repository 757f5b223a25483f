/*
 * Lists articles in a tab with pull-to-refresh. Articles are requested once in onCreate and again
 * on each swipe. The view model's articles LiveData fills the adapter and stops the spinner, and
 * errors also stop it through onViewModelError. Tapping an item opens ArticleDetailActivity for
 * that article. Every resume writes the tab's title back to the shared view model.
 */
package com.cyronex.screen.articles.list

import android.os.Bundle
import android.view.View

import com.cyronex.R
import com.cyronex.data.entity.Article
import com.cyronex.databinding.FragmentArticleListBinding
import com.cyronex.screen.DefaultTagListItemDecoration
import com.cyronex.screen.articles.detail.ArticleDetailActivity
import com.cyronex.screen.main.MainActivityViewModel
import com.cyronex.screen.main.base.WhiteTabBaseFragment

import delegation.adapter.ItemDelegate
import delegation.adapter.DelegationAdapter

class ListArticleFragment: WhiteTabBaseFragment<ListArticleFragmentViewModel, FragmentArticleListBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_article_list

    override val viewModelType: Class<ListArticleFragmentViewModel>
        get() = ListArticleFragmentViewModel::class.java

    override val shareViewModelType: Class<MainActivityViewModel>
        get() = MainActivityViewModel::class.java

    override val toolbarTitleResId: Int
        get() = R.string.useful_articles

    private lateinit var adapter: DelegationAdapter

    private var offset: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is made here and not in onViewCreated. When the view is recreated, the new
        // observer gets the last list that LiveData holds, and no new fetch is made.
        viewmodel.requestArticles()

        // onCreate runs before onViewCreated, so the decoration added there gets this real pixel
        // value and not zero.
        offset = resources.getDimensionPixelSize(R.dimen.offset)
    }

    override fun onResume() {
        super.onResume()
        sharedVM.toolbarTitleResId.value = R.string.useful_articles
    }

    // A failed refresh ends the spinner too.
    override fun onViewModelError(throwable: Throwable) {
        binding.swipeRefreshArticles.isRefreshing = false
        super.onViewModelError(throwable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and its listener are built again each time the view is created, because
        // onViewCreated can run several times for one fragment instance.
        adapter = DelegationAdapter(listOf(
            ArticleDelegate(object : ItemDelegate.OnItemClickListener<Article> {
                override fun onItemClick(obj: Article) {
                    ArticleDetailActivity.start(this@ListArticleFragment, obj)
                }
            })
        ))

        binding.recyclerViewArticles.adapter = adapter
        // If offset is 16 px, each card gets 16 px on its left, right and bottom, so neighbouring
        // rows are 16 px apart.
        binding.recyclerViewArticles.addItemDecoration(DefaultTagListItemDecoration(offset))

        // Observing with viewLifecycleOwner ends the observer when the view is destroyed, so a new
        // view never gets updates twice.
        viewmodel.articles.observe(viewLifecycleOwner) {
            binding.swipeRefreshArticles.isRefreshing = false
            adapter.submitList(it)
        }

        binding.swipeRefreshArticles.setOnRefreshListener {
            viewmodel.requestArticles()
        }
    }

    companion object {
        fun create(): ListArticleFragment {
            return ListArticleFragment()
        }
    }
}
