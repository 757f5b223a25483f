/*
 * Base for fragments with a view model, a data binding and a third view model type SVM. It takes
 * view models from the App.appComponent factory, binds them to the viewmodel variable and logs
 * their errors.
 */
package com.cyronex.screen.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.extensions.logError
import app.mvvm.BaseFragment
import app.mvvm.BaseFragmentViewModel
import com.cyronex.App
import com.cyronex.BR

abstract class InstatagFragment<VM : BaseFragmentViewModel, VDB : ViewDataBinding, SVM : ViewModel> : BaseFragment<VM, VDB, SVM>() {
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return App.appComponent.viewModelFactory
    }

    // binding variable id
    override val variableId: Int = BR.viewmodel

    override fun onViewModelError(throwable: Throwable) {
        logError(throwable = throwable)
    }
}
