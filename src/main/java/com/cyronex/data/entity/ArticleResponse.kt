/*
 * Gson wrapper for the articles array; the list is null when the key is absent.
 */
package com.cyronex.data.entity

import com.google.gson.annotations.SerializedName

data class ArticleResponse(
    @SerializedName("articles") val articles: List<Article>?
)
