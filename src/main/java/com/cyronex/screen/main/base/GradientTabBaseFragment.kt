package com.cyronex.screen.main.base

import androidx.databinding.ViewDataBinding
import com.cyronex.R
import com.cyronex.data.SharedVM
import e.j.u

/**
 * Leaves toolbarTitleResId abstract, so each concrete tab still supplies its own title. The
 * gradient background pairs with a white title and a light back icon.
 */
abstract class GradientTabBaseFragment<VM : u, VDB : ViewDataBinding> : MainTabBaseFragment<VM, VDB>() {

  // Resolved lazily from the root Koin scope of this fragment
  val sharedVM: SharedVM by lazy {
    m.a.a.a.a.a.a(this).c().e(SharedVM::class, null, null) as SharedVM
  }

  override val fragmentContainerBackgroundResId: Int
    get() = R.drawable.background_gradient

  override val toolbarTitleColorResId: Int
    get() = R.color.colorWhite

  override val toolbarNavigationIconResId: Int
    get() = R.drawable.ic_back_light
}
