/*
 * Binds ArticleContent items to the item_article_content layout through the viewmodel binding
 * variable, and claims only objects that are ArticleContent.
 */
package com.cyronex.screen.articles.detail

import delegation.adapter.ItemDelegate
import com.cyronex.BR
import com.cyronex.R
import com.cyronex.data.entity.ArticleContent
import com.cyronex.databinding.ItemArticleContentBinding

class ArticleContentDelegate: ItemDelegate<ArticleContent, ItemArticleContentBinding>(R.layout.item_article_content, BR.viewmodel) {
    override fun checkType(o: Any) = o is ArticleContent
}
