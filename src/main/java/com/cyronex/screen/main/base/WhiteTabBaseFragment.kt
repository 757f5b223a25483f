package com.cyronex.screen.main.base

import androidx.databinding.ViewDataBinding
import com.cyronex.R
import com.cyronex.data.SharedVM
import e.j.u
import m.a.b.c_2

/**
 * Counterpart of the gradient base: a light background with a black title and a dark back icon.
 * toolbarTitleResId stays abstract for each tab.
 */
abstract class WhiteTabBaseFragment<VM : u, VDB : ViewDataBinding> : MainTabBaseFragment<VM, VDB>(),
        c_2 {

  // Resolved lazily from the root Koin scope of this fragment
  val sharedVM: SharedVM by lazy {
    m.a.a.a.a.a.a(this).c().e(SharedVM::class, null, null) as SharedVM
  }

  override val fragmentContainerBackgroundResId: Int
    get() = R.color.colorMainContentFragment1

  override val toolbarTitleColorResId: Int
    get() = R.color.colorBlack

  override val toolbarNavigationIconResId: Int
    get() = R.drawable.ic_back_dark
}
