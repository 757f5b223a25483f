/*
 * Supplies the gradient look for main-screen tabs: a gradient drawable as the container
 * background, white title text and a light back icon, which MainTabBaseFragment publishes once the
 * view is created. Subclasses still provide toolbarTitleResId.
 */
package com.cyronex.screen.main.base

import androidx.databinding.ViewDataBinding
import com.cyronex.R
import com.cyronex.data.SharedVM
import org.koin.android.ext.android.getKoin
import app.mvvm.BaseFragmentViewModel

abstract class GradientTabBaseFragment<VM : BaseFragmentViewModel, VDB : ViewDataBinding> : MainTabBaseFragment<VM, VDB>() {

  // Resolved lazily from the root Koin scope of this fragment
  val sharedVM: SharedVM by lazy {
    getKoin().get<SharedVM>()
  }

  override val fragmentContainerBackgroundResId: Int
    get() = R.drawable.background_gradient

  override val toolbarTitleColorResId: Int
    get() = R.color.colorWhite

  override val toolbarNavigationIconResId: Int
    get() = R.drawable.ic_back_light
}
