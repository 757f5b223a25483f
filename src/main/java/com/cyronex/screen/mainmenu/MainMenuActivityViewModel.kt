/*
 * Supplies the main menu screen with the day's tags and photo and a top article, all exposed as
 * read-only LiveData. The entry point is loadDataByDay. It first resolves the daily tags and
 * photo: they come from the SharedPreferences cache when the stored date is not before today, and
 * from Content2Api otherwise. It then starts a request for the article list. Freshly fetched daily
 * data is saved to preferences together with today's date before it is published.
 */
package com.cyronex.screen.mainmenu

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import client.boonbon.boonbonsdk.utilities.ext.toJson
import com.google.gson.Gson
import com.cyronex.InstatagRemoteConfig
import com.cyronex.data.ArticleRepository
import com.cyronex.data.SharedVM
import com.cyronex.data.api.Content2Api
import com.cyronex.data.entity.Article
import com.cyronex.data.entity.TagsAndPhotosByDay
import com.cyronex.data.entity.listArticleResponse
import com.cyronex.screen.base.InstategActivityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * These preference keys hold a serialized TagsAndPhotosByDay and the date it was fetched, and they
 * are always written together.
 */
private const val DATA_BY_DAY_KEY = "DATA_BY_DAY_KEY"
private const val DATE_FOR_DATA_BY_DAY_KEY = "DATE_FOR_DATA_BY_DAY_KEY"

class MainMenuActivityViewModel(
        private val articleRepository: ArticleRepository,
        private val sharedPreferences: SharedPreferences,
        application: Application
) : InstategActivityViewModel(application), KoinComponent {
    private val sharedVM: SharedVM by inject()
    private val apiContent2Api: Content2Api by inject()

    /**
     * The mutable backing fields stay private so that only this view model can publish values.
     */
    private val _tagsByDay: MutableLiveData<Array<String>?> = MutableLiveData<Array<String>?>()
    val tagsByDay: LiveData<Array<String>?> = _tagsByDay
    private val _photoByDay = MutableLiveData<String?>()
    val photoByDay: LiveData<String?> = _photoByDay
    private val _topArticle = MutableLiveData<Article?>()
    val topArticle: LiveData<Article?> = _topArticle

    private fun dataTagsAndPhotosByDay(day: TagsAndPhotosByDay) {
        _tagsByDay.value = day.tags
        _photoByDay.value = day.img
    }

    /**
     * The same ISO yyyy-MM-dd format both writes and parses the stored date, so the two must stay
     * identical.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    // Loads fresh tags and photos once a day; on the same day the cached copy is used.
    private fun getDataByDay() {
        val now = LocalDate.now()
        val oldDateString = sharedPreferences.getString(DATE_FOR_DATA_BY_DAY_KEY, null)
        if (oldDateString.isNullOrEmpty()) {
            loadDataByDayInternalBody()
        } else {
            val oldDate = LocalDate.parse(oldDateString, dateFormatter)
            // A stored date later than today, for example after the clock was moved back, also
            // counts as current and keeps the cache.
            if (!now.isAfter(oldDate)) {
                val oldDataString = sharedPreferences.getString(DATA_BY_DAY_KEY, null)
                // If the date is current but no data was stored, nothing is published and no fetch
                // happens.
                if (oldDataString != null) {
                    val oldData = Gson().fromJson(oldDataString, TagsAndPhotosByDay::class.java)
                    if (oldData != null) {
                        dataTagsAndPhotosByDay(oldData)
                    }
                }
            } else {
                loadDataByDayInternalBody()
            }
        }
    }

    private fun loadDataByDayInternal(action: (TagsAndPhotosByDay) -> Unit) {
        sharedVM.safeLaunch(
            { apiContent2Api.requestPhotoAndTagsByDayAsync() },
            {
                // A null response leaves both the cache and the LiveData untouched.
                if (it != null) {
                    val now = LocalDate.now()
                    val nowString = now.format(dateFormatter)
                    // commit = true writes synchronously. The date and the JSON go in one edit so
                    // they cannot get out of step.
                    sharedPreferences.edit(commit = true) {
                        putString(DATE_FOR_DATA_BY_DAY_KEY, nowString)
                        putString(DATA_BY_DAY_KEY, it.toJson())
                    }

                    action(it)
                }
            },
            {

            }
        )
    }

    private fun loadDataByDayInternalBody() {
        loadDataByDayInternal {
            dataTagsAndPhotosByDay(it)
        }
    }

    /**
     * The daily data and the articles are resolved independently, so either can be published
     * without the other.
     */
    fun loadDataByDay() {
        getDataByDay()
        sharedVM.safeLaunch(
            { articleRepository.requestArticlesAsync() },
            { response ->
                if (response != null) {
                    val articles = response.listArticleResponse()
                    // This non-empty check guarantees that the articles[0] fallback exists.
                    if (articles.isNotEmpty()) {
                        InstatagRemoteConfig.loadConfigValue(ARTICLE_KEY) {
                            // The config number picks the article. For example, with a value of 7
                            // and articles numbered 3 and 5, nothing matches, so the first article
                            // is shown.
                            val articleNumber = it.asLong().toInt()
                            val article = articles.firstOrNull { it.articleNumber == articleNumber }
                                    ?: articles[0]
                            _topArticle.value = article
                        }
                    }
                }
            },
            {

            }
        )
    }

    companion object {
        private const val ARTICLE_KEY = "popular_article_number"
    }

}
