/*
 * Builds a DescriptionTag with a new random UUID string as its id and the title wrapped in Tag. It
 * stores the tag through OwnTagsRepository and returns it.
 */
package com.cyronex.screen.tags.create

import android.app.Application

import com.cyronex.data.OwnTagsRepository
import com.cyronex.data.entity.DescriptionTag
import com.cyronex.data.entity.Tag
import com.cyronex.screen.base.InstategActivityViewModel

import java.util.UUID

class CreateTagActivityViewModel (
    private val ownTagsRepository: OwnTagsRepository,
    application: Application
): InstategActivityViewModel(application) {

    fun createTag(title: String, description: String): DescriptionTag {
        // Each call gets a fresh id, so the same title and description create separate tags.
        val tag = DescriptionTag(UUID.randomUUID().toString(), Tag(title), description)
        ownTagsRepository.addTag(tag)
        return tag
    }

}
