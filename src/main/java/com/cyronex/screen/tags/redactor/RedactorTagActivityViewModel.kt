/*
 * Passes the edited DescriptionTag from the editor screen to OwnTagsRepository for storage.
 */
package com.cyronex.screen.tags.redactor

import android.app.Application
import com.cyronex.data.OwnTagsRepository
import com.cyronex.data.entity.DescriptionTag
import com.cyronex.screen.base.InstategActivityViewModel

class RedactorTagActivityViewModel(
    private val ownTagsRepository: OwnTagsRepository,
    application: Application
) : InstategActivityViewModel(application) {

    fun updateTag(tag: DescriptionTag) {
        ownTagsRepository.updateTag(tag)
    }

}
