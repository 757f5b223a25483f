/*
 * Checks that listArticleResponse keeps only the articles matching the default locale, Russian for
 * ru-RU and English elsewhere, and gives their photos an https prefix. A null article list yields
 * an empty result.
 */
package com.cyronex.data.entity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class ArticleLanguageFilterTest {

    /**
     * Captured before any test changes it, and restored after each test.
     */
    private val savedLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(savedLocale)

    private fun article(language: String?, photo: String) = Article(language, 1, "Header", photo, null)

    private val response = ArticleResponse(
        listOf(article("en", "host/en.jpg"), article("RU", "host/ru.jpg"), article(null, "host/none.jpg"))
    )

    @Test
    fun russiaGetsRussianArticlesOtherCountriesEnglishWithHttpsPhotos() {
        // the app tests' stand-in setting
        System.clearProperty("content.photoScheme")
        Locale.setDefault(Locale("ru", "RU"))
        assertEquals(listOf(article("RU", "https://host/ru.jpg")), response.listArticleResponse())

        Locale.setDefault(Locale.GERMANY)
        // For Germany the English article is chosen, and the null-language article is excluded in
        // both cases.
        assertEquals(listOf(article("en", "https://host/en.jpg")), response.listArticleResponse())

        assertEquals(emptyList<Article>(), ArticleResponse(null).listArticleResponse())
    }
}
