/*
 * Adds nothing to its base and gives the detail screen its own view-model type.
 */
package com.cyronex.screen.articles.detail

import android.app.Application

import com.cyronex.screen.base.InstategActivityViewModel

class ArticleDetailActivityViewModel(application: Application): InstategActivityViewModel(application)
