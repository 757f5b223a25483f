/*
 * Declares what the dependency graph exposes: injection into fragments and activities, plus the
 * ViewModel factory.
 */
package com.cyronex.di

import android.app.Activity

import androidx.fragment.app.Fragment

interface AppComponent {
    fun inject(fragment: Fragment)
    fun inject(activity: Activity)

    val viewModelFactory: ViewModelFactory
}
