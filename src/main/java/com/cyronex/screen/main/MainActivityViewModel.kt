package com.cyronex.screen.main

import android.app.Application
import androidx.lifecycle.LiveData
import app.lifecycle.s
import com.cyronex.data.entity.Tag
import com.cyronex.screen.base.InstategActivityViewModel
import com.cyronex.screen.main.base.MainScreenTabSetting
import core.util.SingleLiveEvent
import java.util.ArrayList

class MainActivityViewModel(application: Application) :
    InstategActivityViewModel(application) {

    /**
     * Exposed only as read-only LiveData, so observers cannot post events.
     */
    private val _openTagCategoryEvent = SingleLiveEvent<ArrayList<Tag>>()
    val openTagCategoryEvent = _openTagCategoryEvent as LiveData<ArrayList<Tag>>

    /**
     * Read-only view below; only updateMainScreenSetting feeds this holder.
     */
    private val _updateMainScreenSetting = s<MainScreenTabSetting>()
    val updateMainScreenSetting = _updateMainScreenSetting as LiveData<MainScreenTabSetting>

    fun openTagCategoryEvent(tags: ArrayList<Tag>) {
        _openTagCategoryEvent.m(tags)
    }

    fun updateMainScreenSetting(setting: MainScreenTabSetting) {
        _updateMainScreenSetting.m(setting)
    }

}
