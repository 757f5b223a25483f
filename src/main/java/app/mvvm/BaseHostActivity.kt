package app.mvvm

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * An activity that shows its screens as fragments in one container.
 */
abstract class BaseHostActivity<VM : BaseActivityViewModel, VDB : ViewDataBinding> : BaseActivity<VM, VDB>() {
    abstract val fragmentHostId: Int

    fun openStartFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(fragmentHostId, fragment).commit()
    }
}
