/*
 * Holds the main screen's LiveData. One stream carries a list of tags to open as a category, and
 * the other carries the tab styling that MainActivity observes and applies. Both setters assign
 * value directly, so they must be called on the main thread.
 */
package com.cyronex.screen.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyronex.data.entity.Tag
import com.cyronex.screen.base.InstategActivityViewModel
import com.cyronex.screen.main.base.MainScreenTabSetting
import app.events.SingleLiveEvent
import java.util.ArrayList

class MainActivityViewModel(application: Application) :
    InstategActivityViewModel(application) {

    private val _openTagCategoryEvent = SingleLiveEvent<ArrayList<Tag>>()
    val openTagCategoryEvent: LiveData<ArrayList<Tag>> = _openTagCategoryEvent

    private val _updateMainScreenSetting = MutableLiveData<MainScreenTabSetting>()
    val updateMainScreenSetting: LiveData<MainScreenTabSetting> = _updateMainScreenSetting

    fun openTagCategoryEvent(tags: ArrayList<Tag>) {
        _openTagCategoryEvent.value = tags
    }

    fun updateMainScreenSetting(setting: MainScreenTabSetting) {
        _updateMainScreenSetting.value = setting
    }

}
