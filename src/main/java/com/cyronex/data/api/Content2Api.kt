/*
 * Retrofit endpoints choosing an action through the act query parameter; Deferred return types
 * need a coroutine call adapter on Retrofit.
 */
package com.cyronex.data.api

import com.cyronex.data.entity.TagResponse
import com.cyronex.data.entity.TagsAndPhotosByDay
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

interface Content2Api {
    @GET("?act=live_tags")
    fun requestLiveTagsAsync(): Deferred<TagResponse>

    @GET("?act=image_of_the_day")
    fun requestPhotoAndTagsByDayAsync(): Deferred<TagsAndPhotosByDay>
}
