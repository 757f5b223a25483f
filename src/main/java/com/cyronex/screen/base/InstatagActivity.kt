/*
 * Base for host activities: the view model comes from the shared factory in App.appComponent and
 * is bound to the layout's viewmodel variable, and its errors are only logged.
 */
package com.cyronex.screen.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.extensions.logError
import app.mvvm.BaseActivityViewModel
import app.mvvm.BaseHostActivity
import com.cyronex.App
import com.cyronex.BR

abstract class InstatagActivity<VM : BaseActivityViewModel, VDB : ViewDataBinding> : BaseHostActivity<VM, VDB>() {
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return App.appComponent.viewModelFactory
    }

    /**
     * Subclasses must supply the id of the fragment container.
     */
    abstract override val fragmentHostId: Int

    // binding variable id
    override val variableId: Int = BR.viewmodel
    override fun onViewModelError(throwable: Throwable) {
        logError(throwable = throwable)
    }
}
