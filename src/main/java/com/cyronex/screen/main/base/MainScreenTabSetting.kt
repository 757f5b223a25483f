/*
 * Bundles the resource ids that style the main screen for one tab.
 */
package com.cyronex.screen.main.base

data class MainScreenTabSetting(
  val windowBackgroundColorResId: Int,
  val titleResId: Int,
  val titleColorResId: Int,
  val toolbarIconId: Int
)
