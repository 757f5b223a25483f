/*
 * Makes each main-screen tab describe its window background, toolbar title, title colour and
 * navigation icon as resource ids. It pushes them as one MainScreenTabSetting to shareViewmodel
 * whenever its view is created.
 */
package com.cyronex.screen.main.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyronex.screen.base.InstatagFragment
import com.cyronex.screen.main.MainActivityViewModel
import app.mvvm.BaseFragmentViewModel

abstract class MainTabBaseFragment<VM : BaseFragmentViewModel, VDB : ViewDataBinding> :
        InstatagFragment<VM, VDB, MainActivityViewModel>() {

  /**
   * All four ids are read only inside onViewCreated, so subclass overrides must return valid ids
   * by then.
   */
  abstract val fragmentContainerBackgroundResId: Int
  abstract val toolbarTitleResId: Int
  abstract val toolbarTitleColorResId: Int
  abstract val toolbarNavigationIconResId: Int

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after super, so the base view setup finishes first. Because it repeats on every view
    // creation, a recreated view publishes the tab's styling again.
    shareViewmodel.updateMainScreenSetting(
            MainScreenTabSetting(
                    windowBackgroundColorResId = fragmentContainerBackgroundResId,
                    titleResId = toolbarTitleResId,
                    titleColorResId = toolbarTitleColorResId,
                    toolbarIconId = toolbarNavigationIconResId
            )
    )
  }
}
