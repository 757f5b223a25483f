/*
 * View model for the category list, adding nothing to InstategFragmentViewModel.
 */
package com.cyronex.screen.tags.list.categories

import android.app.Application
import com.cyronex.screen.base.InstategFragmentViewModel

class TagsCategoriesFragmentViewModel(application: Application)
    : InstategFragmentViewModel(application)
