/*
 * Shows the onboarding pages in a ViewPager2 through a DelegationAdapter with a single static-page
 * delegate, fed with two OnBoardinModel pages built from resources in onCreate. The page button
 * either moves the pager one page forward or, on the last page, sets the SDK placement, finishes
 * this activity and opens either BillingActivity or MainMenuActivity depending on
 * hasActiveSubscription. A page-change callback swaps an icon so that the first page shows one
 * drawable and every other page shows another. View-model errors are only logged.
 */
package com.cyronex.screen.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import app.extensions.logError
import app.extensions.startClearTask

import client.boonbon.boonbonsdk.InAppLab

import app.mvvm.BaseActivity
import delegation.adapter.DelegationAdapter
import com.cyronex.App
import com.cyronex.BR
import com.cyronex.R
import com.cyronex.databinding.ActivityOnBoardingBinding
import com.cyronex.screen.billing.BillingActivity
import com.cyronex.screen.mainmenu.MainMenuActivity

import org.koin.android.ext.android.inject

/**
 * Onboarding flow.
 *
 * This activity hosts a `ViewPager2` with static onboarding pages.
 */
class
OnboardingActivity : BaseActivity<OnboardingActivityViewModel, ActivityOnBoardingBinding>() {

    // These overrides tell BaseActivity which view model class, factory, layout and binding
    // variable to use.
    override val viewModelType: Class<OnboardingActivityViewModel>
        get() = OnboardingActivityViewModel::class.java
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        App.appComponent.viewModelFactory
    override val layoutId: Int
        get() = R.layout.activity_on_boarding
    override val variableId: Int
        get() = BR.viewmodel

    // Koin's inject() resolves inAppLab lazily, on first use in the click handler.
    private val inAppLab: InAppLab by inject()
    // The click lambda reads binding only when a button is pressed, so building the adapter while
    // the activity is constructed does not touch the binding.
    private val adapter = DelegationAdapter(
        listOf(
            OnBoardingDelegateStatic {
                // itemCount is nullable; if the pager has no adapter, it never equals an Int, and
                // the handler falls through to the else branch.
                val itemCount = binding.viewPager.adapter?.itemCount
                runOnUiThread {
                    // With two pages, a click on page 0 gives 0 + 1 = 1, which is not 2, so the
                    // pager advances; a click on page 1 gives 1 + 1 = 2, which ends onboarding.
                    if (itemCount == binding.viewPager.currentItem + 1) {
                        inAppLab.prefsSdk.placement = 5
                        // finish() only schedules the close, so this is still a usable context for
                        // starting the next screen.
                        finish()
                        if (inAppLab.hasActiveSubscription()) {
                            BillingActivity.start(this)
                        } else {
                            MainMenuActivity.start(this)
                        }
                    } else {
                        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                    }
                }
            }
        ))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is attached before the list is submitted, so the pages go straight into the
        // pager.
        binding.viewPager.adapter = adapter
        adapter.submitList(
            mutableListOf<OnBoardinModel>(
                OnBoardinModel(
                    R.drawable.onboarding1,
                    getString(R.string.onboarding_page1_title),
                    getString(R.string.onboarding_page1_description)
                ),
                OnBoardinModel(
                    R.drawable.onboarding2,
                    getString(R.string.onboarding_page2_title),
                    getString(R.string.onboarding_page2_description)
                )
            )
        )

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The icon is looked up by id on every page change rather than cached.
                val iconImageView = findViewById<ImageView>(R.id.iconPositionImageView)
                if (position == 0) {
                    iconImageView.setImageResource(R.drawable.ic_splash_group_1)
                } else {
                    iconImageView.setImageResource(R.drawable.ic_splash_group_2)
                }
            }
        })
    }

    override fun onViewModelError(throwable: Throwable) {
        logError(throwable = throwable)
    }

    companion object {
        /**
         * Start the onboarding flow from the provided context.
         */
        fun start(context: Context) =
            context.startClearTask(Intent(context, OnboardingActivity::class.java))
    }
}
