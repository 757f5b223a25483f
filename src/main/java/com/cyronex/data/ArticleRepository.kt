/*
 * Thin wrapper around the articles request: the ContentApi is resolved from Koin lazily on first
 * use, and callers await the Deferred.
 */
package com.cyronex.data

import com.cyronex.data.api.ContentApi
import com.cyronex.data.entity.ArticleResponse
import kotlinx.coroutines.Deferred
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ArticleRepository : KoinComponent {
    private val contentApi: ContentApi by inject()

    fun requestArticlesAsync(): Deferred<ArticleResponse> = contentApi.requestArticlesAsync()
}
