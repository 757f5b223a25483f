package com.cyronex.screen.billing

import android.preference.PreferenceManager
import client.boonbon.boonbonsdk.InAppLab
import com.cyronex.App
import com.cyronex.AppTestKit
import com.cyronex.data.Const
import com.cyronex.di.DataModule
import com.cyronex.screen.tags.cleverphoto.CleverPhotoTagsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** The photo feature's daily limit, on the SDK registered with the backend stand-in as the splash does. */
@RunWith(RobolectricTestRunner::class)
class SubscribeManagerTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val prefs = DataModule().getAppSharedPrefs(app)
    private lateinit var inAppLab: InAppLab

    @Before
    fun setUp() {
        AppTestKit.useServers()
        inAppLab = GlobalContext.get().get()
        var registered = false
        inAppLab.initialize(app, { registered = true }, { throw AssertionError("initialize: $it") })
        AppTestKit.idleUntil { registered }
    }

    @After
    fun tearDown() = AppTestKit.tearDown()

    /** Asks for a photo as CleverPhotoActivity does and, when allowed, counts the labels it gets. */
    private fun SubscribeManager.use(): Boolean {
        var allowed: Boolean? = null
        canLoadPhoto { allowed = it }
        AppTestKit.idleUntil { allowed != null }
        if (allowed!!) onGetLabels()
        return allowed!!
    }

    @Test
    fun twoPhotosOnTheFirstDayThenOneADay() {
        CleverPhotoTagsViewModel(app, prefs).onAppStart()
        val manager = SubscribeManager(prefs)
        assertEquals(listOf(true, true, false), List(3) { manager.use() })

        // A day later (the app's code reads the wall clock): the stored times move back 25 h, and
        // the next start makes a new manager.
        val day = TimeUnit.HOURS.toMillis(25)
        prefs.edit().putLong(Const.FIRST_USE, prefs.getLong(Const.FIRST_USE, 0) - day)
            .putLong(Const.LAST_USE, prefs.getLong(Const.LAST_USE, 0) - day).commit()
        val nextDay = SubscribeManager(prefs)
        assertEquals(listOf(true, false), List(2) { nextDay.use() })
    }

    @Test
    fun subscriberIsNotLimited() {
        val token = PreferenceManager.getDefaultSharedPreferences(app).getString("keyAuthToken", null)
        val customer = AppTestKit.backend.customers.values.single { it.token == token }
        // SubscribeManager asks for the entitlement "".
        AppTestKit.backend.grantEntitlement(customer.id, "")
        var restored = false
        inAppLab.restoreHistory({ restored = true }, { throw AssertionError("restore: $it") })
        AppTestKit.idleUntil { restored }

        val manager = SubscribeManager(prefs)
        assertEquals(listOf(true, true, true), List(3) { manager.use() })
    }
}
