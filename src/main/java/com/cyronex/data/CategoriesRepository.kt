/*
 * Koin-backed pass-through to the live-tags request; the API resolves lazily at first call, and
 * the caller awaits the returned Deferred.
 */
package com.cyronex.data

import com.cyronex.data.api.Content2Api
import com.cyronex.data.entity.TagResponse
import kotlinx.coroutines.Deferred
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CategoriesRepository : KoinComponent {

    private val contentApi: Content2Api by inject()

    fun requestLiveTagsAsync(): Deferred<TagResponse> = contentApi.requestLiveTagsAsync()
}
