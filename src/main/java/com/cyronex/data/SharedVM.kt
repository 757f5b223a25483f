/*
 * Shared view-model state: an observable toolbar title resource id, initially -1, plus three plain
 * Boolean flags.
 */
package com.cyronex.data

import androidx.lifecycle.MutableLiveData
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel

class SharedVM : SdkBaseSharedViewModel() {
    val toolbarTitleResId = MutableLiveData(-1)
    var isShowAddMob  = false
    var isDisabledId8 = false
    var isDisabledId9 = false
}
