/*
 * Shows the paywall and runs purchases through the injected InAppLab. onCreate starts billing,
 * wires the close and send actions of the PremiumSubscriptionView, and renders the paywall when
 * the view model's payWallResEvent fires. The EXIT extra records how the screen was launched, and
 * it decides whether the third billing callback opens the main menu or returns a result to the
 * caller. Billing is disconnected in onDestroy.
 */
package com.cyronex.screen.billing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.extensions.logError
import app.extensions.startClearTask
import app.mvvm.BaseActivity
import client.boonbon.boonbonsdk.InAppLab
import client.boonbon.boonbonsdk.widgets.PremiumSubscriptionView
import com.cyronex.App
import com.cyronex.BR
import com.cyronex.R
import com.cyronex.databinding.ActivityBillingBinding
import com.cyronex.screen.mainmenu.MainMenuActivity
import org.koin.android.ext.android.inject

class BillingActivity:BaseActivity<BillingActivityViewModel, ActivityBillingBinding>() {

    companion object {
        private const val EXIT = "exit"
        fun start(activity: Activity) {
            Intent(activity, BillingActivity::class.java).apply {
                // The 0 marks this launch path; startForResult sets no extra, so the read in
                // onCreate gets the -1 default.
                putExtra(EXIT, 0)
                activity.startClearTask(this)
            }
        }

        fun startForResult(activity: Activity, requestCode: Int) {
            Intent(activity, BillingActivity::class.java).apply {
                activity.startActivityForResult(
                    this,
                    requestCode
                )
            }
        }

        const val BILLING_CODE = 14

    }

    override val layoutId: Int = R.layout.activity_billing

    // binding variable id
    override val variableId: Int = BR.viewmodel

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return App.appComponent.viewModelFactory
    }

    override val viewModelType: Class<BillingActivityViewModel> =
        BillingActivityViewModel::class.java

    private val inAppLab:InAppLab by inject()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inAppLab.startBilling({
            },{},{
                // If launched via start, this screen is replaced by the main menu; if launched via
                // startForResult, RESULT_OK goes back with an empty Intent.
                if (intent?.getIntExtra(EXIT, -1) == 0) {
                finish()
                MainMenuActivity.start(this)
                } else {
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            },{
                binding.premiumSubscriptionView.restoreSendButton()
            }
        )
// Closing always opens the main menu, whichever way the screen was started.
binding.closeImageView.setOnClickListener {
    finish()
    MainMenuActivity.start(this)
}

        binding.premiumSubscriptionView.actionClose={
            finish()
            MainMenuActivity.start(this)
        }

        binding.premiumSubscriptionView.actionSend={
            it?.let {
                // A null selection from the view is ignored; otherwise the purchase starts with
                // this activity.
                inAppLab.startPurchase(this,it)
            }


        }


        viewmodel.payWallResEvent.observe(this){

            binding.premiumSubscriptionView.renderPayWall(it)
        }





    }

    override fun onViewModelError(throwable: Throwable) {
        logError(throwable = throwable)
    }

    override fun onDestroy() {
        // Billing is released before super.onDestroy, while the activity is still alive.
        inAppLab.disconnectBilling()
        inAppLab.dismissEvaluationDialog()
        super.onDestroy()
    }
}
