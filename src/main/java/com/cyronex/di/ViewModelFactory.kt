/*
 * Builds ViewModels by looking up the requested class in a map of providers that Dagger supplies.
 */
package com.cyronex.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup uses the exact class requested, and the instance comes from that entry's
        // provider.
        return viewModels[modelClass]?.get() as T
    }
}
