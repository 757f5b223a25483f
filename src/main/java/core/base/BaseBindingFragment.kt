/*
 * Inflates the layout named by getLayoutId() through data binding, keeps that binding for
 * subclasses, and returns its root as the fragment's view.
 */
package core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is its data-bound layout.
 */
abstract class BaseBindingFragment<VDB : ViewDataBinding> : Fragment() {
    abstract fun getLayoutId(): Int

    lateinit var binding: VDB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Bindings in the layout then follow the view's lifecycle, which ends before the
        // fragment's does.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
