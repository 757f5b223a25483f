/*
 * Runs after BaseBindingActivity.onCreate has inflated binding. It then gets the view model from
 * the subclass's factory, hands it to the layout under variableId, and forwards its errors to
 * onViewModelError.
 */
package app.mvvm

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.base.BaseBindingActivity

/**
 * A data-bound activity with its view model, set as the layout's variable before subclasses run.
 */
abstract class BaseActivity<VM : BaseActivityViewModel, VDB : ViewDataBinding> : BaseBindingActivity<VDB>() {
    abstract val viewModelType: Class<VM>

    abstract val variableId: Int

    abstract fun getViewModelFactory(): ViewModelProvider.Factory

    lateinit var viewmodel: VM

    open fun onViewModelError(throwable: Throwable) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewmodel = ViewModelProvider(this, getViewModelFactory()).get(viewModelType)
        binding.setVariable(variableId, viewmodel)
        binding.lifecycleOwner = this
        // Observed with the activity as owner, so errors reach onViewModelError only while the
        // activity is at least started.
        viewmodel.error.observe(this) { onViewModelError(it) }
    }
}
