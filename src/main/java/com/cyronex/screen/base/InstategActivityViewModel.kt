/*
 * Abstract activity view model that adds nothing beyond BaseActivityViewModel's application
 * constructor.
 */
package com.cyronex.screen.base

import android.app.Application
import app.mvvm.BaseActivityViewModel

abstract class InstategActivityViewModel(application: Application) : BaseActivityViewModel(application)
