/*
 * Retrofit endpoint for the articles JSON; the leading slash resolves the path from the host root.
 */
package com.cyronex.data.api

import com.cyronex.data.entity.ArticleResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

interface ContentApi {
    @GET("/hashtags/articles.json")
    fun requestArticlesAsync(): Deferred<ArticleResponse>
}
