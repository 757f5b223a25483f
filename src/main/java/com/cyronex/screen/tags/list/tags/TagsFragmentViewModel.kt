/*
 * View model for the tag list; it adds nothing to InstategFragmentViewModel.
 */
package com.cyronex.screen.tags.list.tags

import android.app.Application
import com.cyronex.screen.base.InstategFragmentViewModel

class TagsFragmentViewModel(application: Application) : InstategFragmentViewModel(application)
