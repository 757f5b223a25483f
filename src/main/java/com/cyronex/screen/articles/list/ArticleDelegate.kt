/*
 * Renders Article items with the item_article layout, passes taps to the given listener, and
 * claims only objects that are Article.
 */
package com.cyronex.screen.articles.list

import com.cyronex.BR
import com.cyronex.R
import com.cyronex.data.entity.Article
import com.cyronex.databinding.ItemArticleBinding

import delegation.adapter.ItemDelegate

class ArticleDelegate(
    onItemClickListener: ItemDelegate.OnItemClickListener<Article>
): ItemDelegate<Article, ItemArticleBinding>(R.layout.item_article, BR.viewmodel, onItemClickListener) {
    override fun checkType(o: Any): Boolean {
        return o is Article
    }
}
