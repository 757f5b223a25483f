/*
 * Exposes the own-tag list to OwnTagsFragment, and the getter reads the repository on every access
 * rather than caching it.
 */
package com.cyronex.screen.tags.own

import android.app.Application

import com.cyronex.data.OwnTagsRepository
import com.cyronex.data.entity.DescriptionTag
import com.cyronex.screen.base.InstategFragmentViewModel

class OwnTagsFragmentViewModel(private val ownTagsRepository: OwnTagsRepository, application: Application) :
    InstategFragmentViewModel(application) {

    val tags: List<DescriptionTag> get() = ownTagsRepository.ownTags
}
