/*
 * Builds tag categories from the bundled asset folder topics_tags and publishes them to the
 * fragment. The first block given to inAppLab's asyncLaunch produces the array, and the second
 * block receives it and posts it to LiveData. Each file in the folder becomes one Category, titled
 * from its file name. Its tags are parsed from blocks separated by a blank line.
 */
package com.cyronex.screen.tags.topics

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import client.boonbon.boonbonsdk.InAppLab
import com.cyronex.data.entity.Category
import com.cyronex.data.entity.Tag
import com.cyronex.screen.base.InstategFragmentViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TopicsTagsFragmentViewModel(application: Application) : InstategFragmentViewModel(application), KoinComponent {

    private val _tags = MutableLiveData<Array<Category>>()
    val tags: LiveData<Array<Category>> = _tags

    private val inAppLab: InAppLab by inject()

    fun loadTags() = this.inAppLab.run {
        asyncLaunch(
            {
                // A null listing becomes an empty array, so an empty category array is posted.
                val categoryFileNames = getApp().assets.list("topics_tags") ?: arrayOf()
                categoryFileNames.map { categoryFileName ->
                    val inputStream = getApp().assets.open("topics_tags/$categoryFileName")
                    val buffer = ByteArray(inputStream.available())
                    inputStream.read(buffer)
                    inputStream.close()

                    // each tag block is "name\nspace separated tags", blocks are separated by an empty line
                    val tags = String(buffer, Charsets.UTF_8).replace("\r", "").split("\n\n")
                    // For example, the text "cats\na b\n\ndogs\nc" becomes Tag("cats", ["a","b"])
                    // and Tag("dogs", ["c"]).
                    return@map Category(
                        items = tags.mapNotNull { rawTag ->
                            val tag = rawTag.split("\n")

                            // A block with fewer than two lines is dropped, such as the empty
                            // block left by a trailing blank line; lines after the second are
                            // ignored.
                            if (tag.size < 2) return@mapNotNull null

                            // Repeated spaces yield empty entries, so "a  b" gives ["a","","b"].
                            Tag(tag[0], tag[1].split(" "))
                        }.toTypedArray(),
                        title = mapCategoryFileNameToCategoryName(categoryFileName),
                    )
                }.toTypedArray()
            },
            {
                _tags.value = it
            }
        )
    }

    private fun mapCategoryFileNameToCategoryName(categoryFileName: String): String {
        // Keeps the text before the first dot and turns underscores into spaces, so
        // "street_food.txt" gives "street food" and "a.b.txt" gives "a".
        return categoryFileName.split(".").firstOrNull()?.replace('_', ' ') ?: categoryFileName
    }
}
