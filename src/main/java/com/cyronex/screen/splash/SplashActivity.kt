package com.cyronex.screen.splash

import android.os.Bundle
import client.boonbon.boonbonsdk.InAppLab
import com.cyronex.App
import com.cyronex.R
import com.cyronex.data.SharedVM
import com.cyronex.databinding.ActivityEmptyBinding
import com.cyronex.di.ViewModelFactory
import com.cyronex.screen.mainmenu.MainMenuActivity
import com.cyronex.screen.onboarding.OnboardingActivity
import com.wang.avi.AVLoadingIndicatorView
import core.base.BaseViewModelActivity
import org.koin.android.ext.android.inject

class SplashActivity : BaseViewModelActivity<SplashActivityViewModel, ActivityEmptyBinding>() {

    private val layoutId = R.layout.activity_empty
    override fun getLayoutId(): Int {
        return layoutId
    }

    private val viewModelType = SplashActivityViewModel::class.java
    override fun getViewModelType(): Class<SplashActivityViewModel> {
        return viewModelType
    }

    private val variableId = 2
    override fun getVariableId(): Int {
        return variableId
    }

    override fun getViewModelFactory(): ViewModelFactory {
        return App.appComponent.getViewModelFactory()
    }

    private fun showMainMenuActivity() {
        MainMenuActivity.start(this)
    }

    /**
     * The flag is saved before onboarding opens, so every later launch goes to the main menu even
     * if onboarding is left early.
     */
    internal fun startApp() {
        if (viewmodel.isAlreadyOpenedOnBoarding())
            showMainMenuActivity()
        else {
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
                    inAppLab.checkAdFree {
                        inAppLab.checkBillingStatus {
                            startApp()
                        }
                    }
                }
            },
            {
                // This path never sets the onboarding flag, so onboarding can still appear on a
                // later launch where the SDK starts.
                showMainMenuActivity()
            }
        )
    }


    private val sharedVM by inject<SharedVM>()
    internal val inAppLab : InAppLab by inject()

}
