/*
 * onCreate gets two view models from the same factory. One is scoped to this fragment. The other
 * is scoped to the host activity, so fragments asking for the same shareViewModelType in one
 * activity get one instance. onCreateView inflates layoutId, ties the binding to the view
 * lifecycle and sets the fragment view model under variableId.
 */
package app.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.extensions.replaceFragment

/**
 * A data-bound fragment with its own view model and one shared with its activity.
 */
abstract class BaseFragment<VM : BaseFragmentViewModel, VDB : ViewDataBinding, SVM : ViewModel> : Fragment() {
    abstract val layoutId: Int

    abstract val viewModelType: Class<VM>

    abstract val shareViewModelType: Class<SVM>

    /**
     * With the default 0 the binding finds no matching variable, so the view model is not put into
     * the layout unless a subclass overrides this.
     */
    open val variableId: Int = 0

    abstract fun getViewModelFactory(): ViewModelProvider.Factory

    /**
     * The container of child fragments; View.NO_ID for a fragment without one.
     */
    open fun getFragmentHostId(): Int = View.NO_ID

    lateinit var viewmodel: VM

    lateinit var shareViewmodel: SVM

    lateinit var binding: VDB

    open fun onViewModelError(throwable: Throwable) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewmodel = ViewModelProvider(this, getViewModelFactory()).get(viewModelType)
        shareViewmodel = ViewModelProvider(requireActivity(), getViewModelFactory()).get(shareViewModelType)
        viewmodel.error.observe(this) { onViewModelError(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Bound to the view's lifecycle rather than the fragment's, so observers stop when the
        // view is destroyed even if the fragment stays.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(variableId, viewmodel)
        return binding.root
    }

    fun replaceFragment(fragment: Fragment) = childFragmentManager.replaceFragment(fragment, getFragmentHostId(), null)
}
