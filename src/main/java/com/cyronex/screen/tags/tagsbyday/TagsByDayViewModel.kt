/*
 * Fetches live tags through the categories repository and exposes them as categories for the
 * fragment to observe. Each fetched item becomes its own single-item Category titled by that
 * item's theme.
 */
package com.cyronex.screen.tags.tagsbyday

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyronex.data.CategoriesRepository
import com.cyronex.data.SharedVM
import com.cyronex.data.entity.Category
import com.cyronex.screen.base.InstategFragmentViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TagsByDayViewModel(private val repository: CategoriesRepository, application: Application) : InstategFragmentViewModel(application), KoinComponent {

    private val sharedVM: SharedVM by inject()

    private val _tags = MutableLiveData<Array<Category>>()
    val tags: LiveData<Array<Category>> = _tags

    fun loadTags() = this.sharedVM.run {
        safeLaunch(
            { repository.requestLiveTagsAsync() },
            {
                // A null response or null items list returns without posting, so observers keep
                // the previous array. For example, three items give three categories holding one
                // tag each.
                val categories = it?.items?.map { Category(it.theme, arrayOf(it)) }?.toTypedArray() ?: return@safeLaunch
                _tags.value = categories
            },
            {
                // Only non-null errors reach onError; a null error is dropped.
                it?.let(::onError)
            })
    }
}
