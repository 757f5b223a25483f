/*
 * Supplies the light look for main-screen tabs: a plain colour container background, black title
 * text and a dark back icon, published by MainTabBaseFragment. Subclasses still provide
 * toolbarTitleResId. Implementing KoinComponent is what makes getKoin() available here.
 */
package com.cyronex.screen.main.base

import androidx.databinding.ViewDataBinding
import com.cyronex.R
import com.cyronex.data.SharedVM
import app.mvvm.BaseFragmentViewModel
import org.koin.core.component.KoinComponent

abstract class WhiteTabBaseFragment<VM : BaseFragmentViewModel, VDB : ViewDataBinding> : MainTabBaseFragment<VM, VDB>(),
        KoinComponent {

  // Resolved lazily from the root Koin scope of this fragment
  val sharedVM: SharedVM by lazy {
    getKoin().get<SharedVM>()
  }

  override val fragmentContainerBackgroundResId: Int
    get() = R.color.colorMainContentFragment1

  override val toolbarTitleColorResId: Int
    get() = R.color.colorBlack

  override val toolbarNavigationIconResId: Int
    get() = R.drawable.ic_back_dark
}
