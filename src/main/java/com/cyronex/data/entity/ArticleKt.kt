package com.cyronex.data.entity

import java.util.Locale

/**
 * Filtering articles for current language.
 */
fun ArticleResponse.listArticleResponse(): List<Article> {
    return articles?.filter {
        val locale = Locale.getDefault()
        // Only Russia gets its own articles; every other country gets "en".
        val currentLang = when (locale.country == "RU") {
            true -> locale.country
            false -> "en"
        }
        // Both sides are lowercased, so "RU" also matches "ru".
        it.language?.lowercase() == currentLang.lowercase()
    }?.map {
        it.copy(photo = photoAddress(it.photo))
    } ?: listOf()
}

/**
 * A photo comes without a scheme: https unless the content.photoScheme setting names another.
 */
fun photoAddress(photo: String?) = "${System.getProperty("content.photoScheme", "https")}://$photo"
