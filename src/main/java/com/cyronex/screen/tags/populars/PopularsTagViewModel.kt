/*
 * Passes a block that parses a bundled hashtag asset into an array of Category objects to
 * InAppLab.asyncLaunch, and publishes the result through LiveData.
 */
package com.cyronex.screen.tags.populars

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import client.boonbon.boonbonsdk.InAppLab

import com.cyronex.data.entity.Category
import com.cyronex.data.entity.Tag
import com.cyronex.screen.base.InstategFragmentViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PopularsTagViewModel(application: Application) :
    InstategFragmentViewModel(application),
    KoinComponent {

    private val _tags = MutableLiveData<Array<Category>>()
    val tags: LiveData<Array<Category>> = _tags

    private val inAppLab: InAppLab by inject()

    // Each category block is separated by a blank line: first line is the name, second line the space-separated tags
    fun loadTagsTop300() {
        inAppLab.asyncLaunch({
            val inputStream = app.assets.open("top300/TOP 300 hashtags.txt")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()

            // Removing carriage returns keeps CRLF files splitting on the plain "\n\n" block
            // separator.
            val text = String(buffer).replace("\r", "")

            // For example, the block "Travel\n#a #b" becomes Category("Travel", [Tag("Travel",
            // ["#a", "#b"])]). A block with fewer than two lines throws on it[1].
            text.split("\n\n")
                .map { it.split("\n") }
                .map { Category(it[0], arrayOf(Tag(it[0], it[1].split(" ")))) }
                .toTypedArray()
        }, {
            // This runs as the second callback of asyncLaunch and receives the array built above.
            _tags.value = it
        })
    }
}
