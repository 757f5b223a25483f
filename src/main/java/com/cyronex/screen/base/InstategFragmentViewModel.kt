/*
 * Abstract fragment view model that adds nothing beyond BaseFragmentViewModel's application
 * constructor.
 */
package com.cyronex.screen.base

import android.app.Application
import app.mvvm.BaseFragmentViewModel

abstract class InstategFragmentViewModel(application: Application) : BaseFragmentViewModel(application) {
}
