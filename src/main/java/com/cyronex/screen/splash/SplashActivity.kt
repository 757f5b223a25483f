/*
 * Launch screen that shows a loading indicator while the in-app purchase SDK initialises, then
 * routes the user. On success it waits via sdkDelay(1000), fetches purchase status and then
 * subscription status in sequence, and only then calls startApp. startApp sends first-time users
 * to onboarding and everyone else to the main menu. If initialisation fails, it opens the main
 * menu directly.
 */
package com.cyronex.screen.splash

import android.os.Bundle
import client.boonbon.boonbonsdk.InAppLab
import com.cyronex.App
import com.cyronex.BR
import com.cyronex.R
import com.cyronex.data.SharedVM
import com.cyronex.databinding.ActivityEmptyBinding
import com.cyronex.di.ViewModelFactory
import com.cyronex.screen.mainmenu.MainMenuActivity
import com.cyronex.screen.onboarding.OnboardingActivity
import com.wang.avi.AVLoadingIndicatorView
import app.mvvm.BaseActivity
import org.koin.android.ext.android.inject

class SplashActivity : BaseActivity<SplashActivityViewModel, ActivityEmptyBinding>() {

    override val layoutId = R.layout.activity_empty

    override val viewModelType = SplashActivityViewModel::class.java

    override val variableId = BR.viewmodel

    override fun getViewModelFactory(): ViewModelFactory {
        return App.appComponent.viewModelFactory
    }

    private fun showMainMenuActivity() {
        MainMenuActivity.start(this)
    }

    internal fun startApp() {
        if (viewmodel.isAlreadyOpenedOnBoarding())
            showMainMenuActivity()
        else {
            // The flag is saved before onboarding starts, so any later launch goes straight to the
            // main menu even if onboarding was left unfinished.
            viewmodel.setAlreadyOpenedOnBoarding(true)
            OnboardingActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val animView = findViewById<AVLoadingIndicatorView>(R.id.avi)
        animView.show()

        // After the SDK is initialised, wait, run its checks and start the app; on failure open the main menu
        inAppLab.initialize(
            this,
            {
                inAppLab.sdkDelay(1000) {
                    inAppLab.fetchPurchaseStatus {
                        inAppLab.fetchSubscriptionStatus {
                            startApp()
                        }
                    }
                }
            },
            {
                showMainMenuActivity()
            }
        )
    }


    private val sharedVM by inject<SharedVM>()
    /**
     * Koin resolves this lazily on first access, which happens in onCreate.
     */
    internal val inAppLab : InAppLab by inject()

}
