/*
 * Shows one article's content blocks as a list. A caller opens the screen through a companion
 * start method, which puts the Article into the intent. onCreate reads the Article back, rewrites
 * each block's photo with photoAddress, and gives the result to a delegation adapter. The
 * toolbar's up button closes the screen.
 */
package com.cyronex.screen.articles.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.cyronex.R
import com.cyronex.data.entity.Article
import com.cyronex.data.entity.photoAddress
import com.cyronex.databinding.ActivityArticleDetailBinding
import com.cyronex.screen.base.InstatagActivity

import delegation.adapter.DelegationAdapter

class ArticleDetailActivity: InstatagActivity<ArticleDetailActivityViewModel, ActivityArticleDetailBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_article_detail

    override val viewModelType: Class<ArticleDetailActivityViewModel>
        get() = ArticleDetailActivityViewModel::class.java

    override val fragmentHostId: Int
        get() = -1

    /**
     * The adapter has one delegate, so it renders only ArticleContent items.
     */
    private val adapter = DelegationAdapter(listOf(ArticleContentDelegate()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        val article = intent.getParcelableExtra<Article>(ARTICLE_KEY)
        // copy keeps every field except photo. A missing extra or null content gives an empty list
        // instead of failing.
        adapter.submitList(article?.content?.map { articleContent ->
            articleContent.copy(photo = photoAddress(articleContent.photo))
        } ?: emptyList())

        binding.recyclerViewArticleContent.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // finish runs first for the up button, and the superclass still handles the item
            // afterwards, so its return value is returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val ARTICLE_KEY = "ARTICLE_KEY"

        fun start(context: Context, article: Article) {
            val intent = Intent(context, ArticleDetailActivity::class.java).apply {
                putExtra(ARTICLE_KEY, article)
            }
            context.startActivity(intent)
        }

        /**
         * The intent is built from the host activity but started through the fragment.
         * requireActivity throws if the fragment is not attached.
         */
        fun start(fragment: Fragment, article: Article) {
            val intent = Intent(fragment.requireActivity(), ArticleDetailActivity::class.java).apply {
                putExtra(ARTICLE_KEY, article)
            }
            fragment.startActivity(intent)
        }
    }
}
