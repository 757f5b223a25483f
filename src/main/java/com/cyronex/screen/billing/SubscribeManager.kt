/*
 * Decides whether the user may load a photo. Subscribers always may; others get two uses on the
 * first day and one a day after that. The counters sit in SharedPreferences and in fields loaded
 * from it at construction. canLoadPhoto checks the allowance and onGetLabels records a use, and
 * both go through the InAppLab entitlement check first.
 */
package com.cyronex.screen.billing

import android.content.SharedPreferences
import client.boonbon.boonbonsdk.InAppLab
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SubscribeManager(private val appSharedPrefs: SharedPreferences) : KoinComponent {

    private val inAppLab: InAppLab by inject()
    private var firstUseTimeStamp = appSharedPrefs.getLong(FIRST_USE, 0L)

    private var lastUseTimeStamp = appSharedPrefs.getLong(LAST_USE, 0L)

    private var todayUseCount = appSharedPrefs.getInt(USE_COUNT, 0)

    private fun getTodayLimit(): Int {
        return if (isFirstDayUse())
            2
        else
            1
    }

    private fun getTodayUseCount(): Int {
        // The window runs from the last use, not from midnight. Last use at 10:00 and now 11:00
        // the next day is 25 hours, so the count resets to 0 and is saved.
        if (System.currentTimeMillis() - lastUseTimeStamp < ONE_DAY) {
            return todayUseCount
        } else {
            todayUseCount = 0
            appSharedPrefs.edit()
                .putInt(USE_COUNT, todayUseCount)
                .apply()
            return todayUseCount
        }
    }

    private fun isFirstDayUse(): Boolean {
        // A missing first-use time (0) counts as the first day.
        return if (firstUseTimeStamp == 0L) {
            true
        } else
            System.currentTimeMillis() - firstUseTimeStamp < ONE_DAY
    }

   private fun isSubscribe(parameterizedAction: (Boolean) -> (Unit)) {
        inAppLab.checkEntitlements(listOf("")){
            parameterizedAction.invoke(it)
        }
    }

   fun canLoadPhoto(parameterizedAction: (Boolean) -> (Unit)) {

        isSubscribe {
            val todayUse = getTodayUseCount()
            val todayLimit = getTodayLimit()
            if (it) {
                parameterizedAction.invoke(true)
            } else {
                // On the first day, a count of 1 is below the limit of 2 and is allowed, while a
                // count of 2 is refused.
                if (todayUse < todayLimit) {
                    parameterizedAction.invoke(true)
                } else {
                    parameterizedAction.invoke(false)
                }
            }
        }
    }


   fun onGetLabels() {
        // The new time is saved before the callback, so getTodayUseCount there sees almost no
        // elapsed time and never resets. A stale count is cleared only by an earlier canLoadPhoto.
        lastUseTimeStamp = System.currentTimeMillis()

        appSharedPrefs.edit()
            .putLong(LAST_USE, lastUseTimeStamp)
            .apply()
        isSubscribe {
            if (!it) {
                todayUseCount = getTodayUseCount() + 1
                appSharedPrefs.edit().putInt(USE_COUNT, todayUseCount)
                    .apply()
            }
        }
    }

}

private const val FIRST_USE = "subscribe_manager.first_use"
private const val LAST_USE = "subscribe_manager.last_use"
private const val USE_COUNT = "subscribe_manager.use_count"
private const val IS_SUBSCRIBE = "subscribe_manager.is_subscribe"
/**
 * One day in milliseconds: 86,400,000.
 */
private const val ONE_DAY = 1000 * 60 * 60 * 24L
