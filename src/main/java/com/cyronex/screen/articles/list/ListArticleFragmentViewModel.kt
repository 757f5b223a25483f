/*
 * Loads the article list through ArticleRepository and exposes it to the list fragment as
 * read-only LiveData. The request runs through safeLaunch on a SharedVM taken from Koin, with the
 * repository method passed by reference. Responses go through listArticleResponse before they are
 * published.
 */
package com.cyronex.screen.articles.list

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyronex.data.ArticleRepository
import com.cyronex.data.SharedVM
import com.cyronex.data.entity.Article
import com.cyronex.data.entity.listArticleResponse
import com.cyronex.screen.base.InstategFragmentViewModel

import org.koin.core.component.KoinComponent

class ListArticleFragmentViewModel(
    application: Application,
    private val articleRepository: ArticleRepository
): InstategFragmentViewModel(application), KoinComponent {

    private val koin = getKoin()

    /**
     * This is resolved lazily on the first requestArticles call, so Koin must be able to supply a
     * SharedVM by then.
     */
    private val sharedVM: SharedVM by lazy { koin.get(SharedVM::class, null, null) }

    private val _articles = MutableLiveData<List<Article>>()
    val articles: LiveData<List<Article>> = _articles

    fun requestArticles() {
        sharedVM.safeLaunch(articleRepository::requestArticlesAsync,
            {
                // A null result leaves the current list as it is; a failure goes to the screen's
                // error handler.
                if (it != null) {
                    _articles.value = it.listArticleResponse()
                }
            },
            {
                // A null throwable is skipped, so onError only receives real errors.
                it?.let(::onError)
            }
        )
    }
}
