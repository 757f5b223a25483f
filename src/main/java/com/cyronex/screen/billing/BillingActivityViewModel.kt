/*
 * Requests the paywall from InAppLab when the view model is created and passes it to the activity
 * through a single live event.
 */
package com.cyronex.screen.billing

import android.app.Application
import app.mvvm.BaseActivityViewModel
import app.events.SingleLiveEvent as LiveEvent
import app.paywall.config.PayWallRes
import client.boonbon.boonbonsdk.InAppLab
import client.boonbon.boonbonsdk.utilities.ext.logMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BillingActivityViewModel(application: Application) : BaseActivityViewModel(application), KoinComponent {

    private val inAppLab: InAppLab by inject()

    val payWallResEvent=LiveEvent<PayWallRes>()

    /**
     * This block must stay below payWallResEvent, because initializers run top to bottom and the
     * result callback writes to that field.
     */
    init {
        subscriptionListingDetailsNoAcquire()
    }


    private fun subscriptionListingDetailsNoAcquire() {
        inAppLab.safeLaunch({
        inAppLab.requestPayWallAsync()
        }, {
            // Null results are dropped, and failures are only logged.
            it?.let {
                payWallResEvent.value = it
            }
        }
        ) {
            logMessage(it?.message.toString())
        }
    }
}
