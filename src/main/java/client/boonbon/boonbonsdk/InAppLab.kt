/*
 * Wires in-app billing, server-side purchase checks, consent, ads and an in-app rating prompt into
 * one view model, delegating the work to a billing manager, a private repository and a purchase
 * repository that all share the same AppPrefs. A host typically calls initialize once per launch
 * to stamp the first-start time, count the session and either refresh entitlements or register the
 * account, then startBilling to open the store connection. Purchases then flow from the billing
 * callbacks through recording, trial detection and an entitlement refresh that flips a shared
 * LiveData flag. The rating prompt is gated by session counts and elapsed days stored in the same
 * prefs.
 */
package client.boonbon.boonbonsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.anjlab.android.iab.v3.SkuDetails
import com.anjlab.android.iab.v3.TransactionDetails
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.Deferred
import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import sdk.shared.core.data.model.BaseIntent as AppIntent
import app.data.model.AuthTokenData
import app.prefs.AppPrefs
import app.data.model.ConfigInAppLabSDK
import app.data.model.EmptyHolder
import app.data.model.QueryParameterId
import app.network.api.CustomerApi
import app.placeholder.CustomerRequest
import app.placeholder.DeeplinkRequest
import app.placeholder.FcmTokenRequest
import app.placeholder.FeedbackRequest
import app.placeholder.InstallReferrerData
import app.paywall.config.AdConfig
import app.paywall.config.EntitlementsRes
import app.paywall.config.FeedbackRes
import app.paywall.config.PayWallRes
import app.paywall.config.RestoreRes
import app.billing.BillingManager
import client.boonbon.boonbonsdk.data.repositories.InAppLabPrivateRepository
import app.billing.PurchaseRepository
import app.billing.consent.ConsentInformation2
import client.boonbon.boonbonsdk.dialog.DialogContacts
import client.boonbon.boonbonsdk.utilities.ext.expandBottomSheet
import client.boonbon.boonbonsdk.utilities.ext.setVisibilityState
import client.boonbon.boonbonsdk.utilities.ext.setupContactText

/**
 * InAppLab - Main SDK interface for in-app purchases and subscriptions
 *
 * Provides billing management, entitlement verification, and purchase flows.
 * Delegates to InAppLabPrivateRepository, BillingManager and PurchaseRepository for implementation details.
 */
class InAppLab(
    context: Application,
    private val configInAppLabSDK: ConfigInAppLabSDK,
    val prefsSdk: AppPrefs,
    private val apiSdk: CustomerApi,
    private val appEventsLogger: AppEventsLogger
) : SdkBaseViewModel(), ConsentInformation2 {

    /**
     * Kept only to resolve the URL string resources below.
     */
    private val application: Application = context
    /**
     * All three collaborators receive the same prefs instance, so tokens, entitlements and flags
     * written by one are what the others read.
     */
    private val billingManager = BillingManager(context, configInAppLabSDK, prefsSdk)
    private val repository = InAppLabPrivateRepository(context, configInAppLabSDK, prefsSdk, apiSdk)
    private val serverSource = PurchaseRepository(apiSdk, prefsSdk)

    private var billingEvent: Any? = null
    lateinit var customEvaluationDialog: BottomSheetDialog

    /**
     * Empty, so this view model exposes no LiveData through the base class list.
     */
    override var mutableLiveDates: List<LiveData<*>> = listOf()

    /**
     * Formats the resource with the stored app id, or with the literal "app_id" when no user info
     * has been stored yet; the two URL getters below work the same way.
     */
    val eulaUrl: String
        get() = application.getString(
            R.string.raw_url_eula,
            appInfo?.aid ?: "app_id"
        )

    val policyUrl: String
        get() = application.getString(
            R.string.raw_url_policy,
            appInfo?.aid ?: "app_id"
        )

    val aboutSubscriptionUrl: String
        get() = application.getString(
            R.string.raw_about_subscription,
            appInfo?.aid ?: "app_id"
        )

    /**
     * Re-parsed from storage on every access, so it reflects whatever token data was last saved.
     */
    val appInfo: AuthTokenData?
        get() = repository.parseStoredUserInfo()

    val consentInfo: AdConfig
        get() = repository.getAdMobConfig()

    /**
     * Whatever transaction the billing manager currently holds; startBilling sends it to the
     * server the first time billing comes up.
     */
    val pendingPurchase: TransactionDetails?
        get() = billingManager.getProductDetails()

    val sharedViewModel: SdkBaseSharedViewModel
        get() = repository.sharedViewModel

    fun startBilling(
        onBillingInitialized: () -> Unit,
        onPurchaseHistoryRestored: () -> Unit,
        onProductPurchased: (Pair<String, TransactionDetails?>) -> Unit,
        onBillingError: (Pair<Int, Throwable?>) -> Unit
    ) {
        startBillingConnection(
            {
                // Server verification runs until the flag is set. A null response still counts as
                // verified. On error the flag stays false, so the next billing start retries; billing
                // is ready all the same.
                if (!prefsSdk.isOnBillingInitialized) {
                    // With no held transaction there is nothing to verify, so the else branch
                    // marks billing as initialized at once.
                    val purchase = pendingPurchase
                    if (purchase != null) {
                        // The first lambda runs the server call, the second handles its result and
                        // the third handles its failure; the caller's callback fires on both
                        // paths.
                        safeLaunch(
                            { verifyPurchaseAsync(purchase) },
                            { response ->
                                if (response != null) {
                                    // Token and entitlements are replaced only when the server
                                    // returned a body.
                                    prefsSdk.setAuthToken(response.authToken)
                                    prefsSdk.setEntitlements(response.entitlements)
                                }
                                prefsSdk.setOnBillingInitialized(true)
                                onBillingInitialized.invoke()
                            },
                            {
                                errorRes.value = R.string.error_purchase_verification
                                onBillingInitialized.invoke()
                            }
                        )
                    } else {
                        prefsSdk.setOnBillingInitialized(true)
                        onBillingInitialized.invoke()
                    }
                } else {
                    onBillingInitialized.invoke()
                }
                // Send install referrers that are still waiting to be delivered
                prefsSdk.pendingInstallReferrers.forEach { sendInstallReferrer(it, null) }
            },
            onPurchaseHistoryRestored,
            { billingResult ->
                billingResult.second?.let { purchase ->
                    consumePurchase(purchase) {
                        onProductPurchased.invoke(billingResult)
                        trackEvent(event = "purchase")
                        // Trial detection runs in the background and its result is discarded.
                        asyncLaunch(
                            {
                                checkFreeTrial(purchase)
                                true
                            },
                            { }
                        )
                        // Refetches entitlements and then sets the shared flag so observers reload
                        // access; a failure is ignored and leaves the flag unchanged.
                        restoreHistory(
                            { sharedViewModel.entitlementsUpdate.value = true },
                            { }
                        )
                    }
                }
            },
            onBillingError
        )
    }

    /**
     * Entitlements are fetched by the private repository, which calls complete or errorAction with
     * an error code.
     */
    fun restoreHistory(complete: () -> Unit, errorAction: (Int) -> Unit) {
        repository.fetchEntitlements(complete, errorAction)
    }

    fun initialize(appContext: Context, complete: () -> Unit, errorAction: (Int) -> Unit) {
        // Zero means unset, so the first-start time is written only once and later calls keep it.
        if (prefsSdk.firstStartDateTime == 0L) {
            prefsSdk.setFirstStartDateTime(System.currentTimeMillis())
        }
        // Runs on every call, so calling initialize more than once per launch inflates the session
        // counts that gate the rating prompt.
        prefsSdk.incrementSessionCounters()

        // A stored token means the account exists, so only entitlements are refreshed; otherwise
        // the deferred app link is resolved and its parameter, possibly null, is used to register
        // the account.
        if (prefsSdk.authToken != null){
            restoreHistory(complete, errorAction)
        } else {
            fetchProducts(appContext) { queryParameterId ->
                verifyPurchase(queryParameterId, complete, errorAction)
            }
        }
    }

    /**
     * Logs TRIAL_STARTED when the purchased product's subscription details show a non-zero free
     * trial.
     */
    fun checkFreeTrial(transactionDetails: TransactionDetails) {
        querySubscriptions(listOf(transactionDetails.purchaseInfo.purchaseData.productId)) {
            // An empty lookup result means no details for the product, so nothing is logged.
            if (it.isEmpty()) return@querySubscriptions
            val subsSkuDetails = it[0]
            val freeTrialPeriod = subsSkuDetails.subscriptionFreeTrialPeriod

            try {
                // Strips the first and last characters of the period, e.g. "P7D" gives "7" and
                // logs, while "P0D" gives "0" and does not; an empty string or a period such as
                // "P1Y2M" throws and is swallowed below.
                val freeTrialDays = freeTrialPeriod.substring(
                    1, freeTrialPeriod.length - 1
                )
                if (freeTrialDays.toInt() != 0){
                    appEventsLogger.logEvent("TRIAL_STARTED")
                }
            }catch (e: Exception) {
                // No usable trial period: nothing to log
            }
        }
    }

    // Evaluation functions
    fun showEvaluationDialog(activity: Activity) {
        // Once the user has tapped like or dislike, the prompt is disabled for good.
        if (prefsSdk.isCustomEvaluationDialogDisabled) return
        // At most one showing per session; the session number is stored before any view work, so
        // even a failed showing counts.
        if (prefsSdk.lastSessionShowDialog == prefsSdk.sessionNumber) return

        prefsSdk.lastSessionShowDialog = prefsSdk.sessionNumber
        // Any dialog still showing from an earlier call is dismissed before the reference is
        // replaced.
        if (::customEvaluationDialog.isInitialized) customEvaluationDialog.dismiss()
        customEvaluationDialog = BottomSheetDialog(activity, R.style.dialogTheme)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_evaluation, null)

        // Inflated with a null root, so at this point the view normally has no parent.
        view.parent?.let { (it as ViewGroup).removeAllViews() }
        val newText = view.context.getString(R.string.fullTextGotoContactDialog)
        val title = view.context.getString(R.string.pathGotoContactDialog)
        val color = R.color.appColor

        val contactDialog = view.findViewById<TextView>(R.id.gotoContactDialog)
        contactDialog.setupContactText(title, newText, color, true)

        // Like: disables future prompts and asks Play for the in-app review flow; the bottom sheet
        // closes after the flow finishes or when the request fails.
        view.findViewById<android.widget.ImageView>(R.id.evaluationLikeImageView).setOnClickListener {
            prefsSdk.setCustomEvaluationDialogDisabled(true)
            val manager = ReviewManagerFactory.create(view.context)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener {
                        customEvaluationDialog.dismiss()
                    }
                } else {
                    customEvaluationDialog.dismiss()
                }
            }
        }

        view.findViewById<android.widget.ImageView>(R.id.dismissButton).setOnClickListener {
            customEvaluationDialog.dismiss()
        }

        // Passes null to DialogContacts when the activity is not a FragmentActivity.
        view.findViewById<TextView>(R.id.gotoContactDialog).setOnClickListener {
            DialogContacts.show(activity as? FragmentActivity)
            customEvaluationDialog.dismiss()
        }

        // Dislike: disables future prompts and swaps the sheet's content in place, showing the
        // contact text and icon while hiding both rating buttons; the sheet stays open.
        view.findViewById<android.widget.ImageView>(R.id.evaluationDisLikeImageView).setOnClickListener {
            prefsSdk.setCustomEvaluationDialogDisabled(true)
            val contactDialogText = view.findViewById<TextView>(R.id.gotoContactDialog)
            val dislikeImage = view.findViewById<android.widget.ImageView>(R.id.icDislikeBlackV)
            val likeImage = view.findViewById<android.widget.ImageView>(R.id.evaluationLikeImageView)
            val disLikeImage = view.findViewById<android.widget.ImageView>(R.id.evaluationDisLikeImageView)

            contactDialogText.setVisibilityState(true)
            dislikeImage.setVisibilityState(true)
            likeImage.setVisibilityState(false)
            disLikeImage.setVisibilityState(false)
        }

        customEvaluationDialog.setContentView(view)
        // After setContentView the view has a container, which is made transparent so only the
        // inflated layout's own background shows.
        view.parent?.let { (it as ViewGroup).setBackgroundColor(Color.TRANSPARENT) }
        customEvaluationDialog.expandBottomSheet()
        customEvaluationDialog.show()
    }

    /**
     * Shows the prompt only on session 2 after more than 24 h (86,400,000 ms), session 3 after
     * more than 3 days (259,200,000 ms) or session 5 after more than 5 days (432,000,000 ms) since
     * first start; other session counts never trigger it.
     */
    fun checkEvaluationPrompt(activity: Activity) {
        // If initialize never stored a first-start time it stays 0, so every elapsed-time check
        // passes.
        val nSession = prefsSdk.sessionCount
        val firstStartDate = prefsSdk.firstStartDateTime
        if (!prefsSdk.isCustomEvaluationDialogDisabled) {
            if (
                (nSession == 2 && System.currentTimeMillis() - firstStartDate > 24 * 3600 * 1000) ||
                (nSession == 3 && System.currentTimeMillis() - firstStartDate > 3 * 24 * 3600 * 1000) ||
                (nSession == 5 && System.currentTimeMillis() - firstStartDate > 5 * 24 * 3600 * 1000)
            ) {
                showEvaluationDialog(activity)
            }
        }
    }

    fun trackEvent(event: String){
        billingEvent?.let {
            throw NullPointerException()
        }
    }

    /**
     * Same as launchPurchaseFlow.
     */
    fun startPurchase(activity: Activity, productId: String) = launchPurchaseFlow(activity, productId)

    fun dismissEvaluationDialog() {
        // Safe to call before any dialog was created.
        if (::customEvaluationDialog.isInitialized) customEvaluationDialog.dismiss()
    }

    /**
     * Resolves the deferred app link through the repository; the callback may receive null.
     */
    fun fetchProducts(appContext: Context, parameterizedAction: (QueryParameterId?) -> Unit) {
        repository.fetchDeferredAppLink(appContext, parameterizedAction)
    }

    /**
     * Looks up the given ids through the billing manager's queryPurchaseHistory and passes the
     * resulting SkuDetails list to action.
     */
    fun querySubscriptions(ids: List<String>, action: (List<SkuDetails>) -> Unit) {
        billingManager.queryPurchaseHistory(ids, action)
    }

    fun checkEntitlements(entitlements: List<String>, action: (Boolean) -> Unit) {
        repository.checkEntitlements(entitlements, action)
    }

    /**
     * The three callbacks passed in by startBilling are handed unchanged to the billing manager,
     * which decides when each one runs.
     */
    fun startBillingConnection(
        onBillingInitialized: () -> Unit,
        onPurchaseHistoryRestored: () -> Unit,
        onProductPurchased: (Pair<String, TransactionDetails?>) -> Unit,
        onBillingError: (Pair<Int, Throwable?>) -> Unit
    ) {
        billingManager.startConnection(onBillingInitialized, onPurchaseHistoryRestored, onProductPurchased, onBillingError)
    }

    /**
     * Delegates to the repository's loadAds; the callback receives its Boolean result.
     */
    fun fetchSubscriptionStatus(action: (Boolean) -> Unit) {
        repository.loadAds(action)
    }

    fun requestPayWallAsync(): Deferred<PayWallRes> = serverSource.fetchPaywall()

    fun hasActiveSubscription(): Boolean = repository.isSubscriptionActive()

    /**
     * Delegates to the repository's checkFreeTrialAd; the callback receives its Boolean result.
     */
    fun fetchEntitlementStatus(action: (Boolean) -> Unit) {
        repository.checkFreeTrialAd(action)
    }

    fun sendDeeplinkAsync(request: DeeplinkRequest): Deferred<EmptyHolder> =
        serverSource.updateDeeplink(request)

    /**
     * Registers the user account with the optional query parameter; initialize uses it when no
     * auth token is stored.
     */
    fun verifyPurchase(
        queryParameterId: QueryParameterId?,
        complete: () -> Unit,
        errorAction: (Int) -> Unit
    ) {
        repository.registerUserAccount(queryParameterId, complete, errorAction)
    }

    fun refreshBilling() {
        billingManager.refreshPurchases()
    }

    /**
     * Used by startBilling to send the held transaction to the server; the response carries the
     * token and entitlements that get stored.
     */
    fun verifyPurchaseAsync(purchaseInfo: TransactionDetails): Deferred<RestoreRes> =
        serverSource.verifyPurchase(purchaseInfo)

    fun launchPurchaseFlow(activity: Activity, productId: String) {
        billingManager.launchPurchaseFlow(activity, productId)
    }

    fun sendFcmTokenAsync(request: FcmTokenRequest): Deferred<EmptyHolder> =
        serverSource.updateFcmToken(request)

    fun sendFeedbackAsync(request: FeedbackRequest): Deferred<FeedbackRes> =
        serverSource.submitFeedback(request)

    /**
     * Forwards to the repository; the two actions are its EEA-or-unknown and ad-free outcomes.
     */
    fun requestConsent(
        pubID: String,
        activity: Activity,
        isDebug: Boolean,
        requestLocationInEeaOrUnknownAction: () -> Unit,
        userPrefersAdFreeAction: () -> Unit
    ) {
        repository.getConsentInformation(
            pubID,
            activity,
            isDebug,
            requestLocationInEeaOrUnknownAction,
            userPrefersAdFreeAction
        )
    }

    /**
     * Records the purchase through the repository and runs action afterwards; startBilling puts
     * all its post-purchase steps in that action.
     */
    fun consumePurchase(purchaseInfo: TransactionDetails, action: () -> Unit) {
        repository.recordPurchase(purchaseInfo, action)
    }

    /**
     * The callback may be null, as it is for the pending referrers replayed after billing starts.
     */
    fun sendInstallReferrer(request: InstallReferrerData, action: (() -> Unit)?) {
        repository.postInstallReferrer(request, action)
    }

    /**
     * No intents are handled.
     */
    override fun intent(appIntent: AppIntent) {
    }

    fun fetchPurchaseStatus(action: (Boolean) -> Unit) {
        repository.checkPurchaseStatus(action)
    }

    fun showAd(activity: Activity, position: Int, actionEnd: (Boolean) -> Unit) {
        repository.showRewardedAd(activity, position, actionEnd)
    }

    fun showAdIfNeeded(activity: Activity, position: Int, actionEnd: (Boolean) -> Unit) {
        repository.showInterstitial(activity, position, actionEnd)
    }

    fun sendCustomerAsync(request: CustomerRequest): Deferred<EntitlementsRes> =
        serverSource.fetchPlans(request)

    /**
     * Implements ConsentInformation2 by mapping forceEEA to isDebug, onSuccess to the
     * EEA-or-unknown action and onFailure to the ad-free action.
     */
    override fun getConsentInformation(
        configKey: String,
        activity: Activity,
        forceEEA: Boolean,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) = requestConsent(configKey, activity, forceEEA, onSuccess, onFailure)

    /**
     * Ends the connection opened through startBillingConnection.
     */
    fun disconnectBilling() = billingManager.endConnection()

    /**
     * Deferred form of sendInstallReferrer, returned for the caller to await instead of taking a
     * callback.
     */
    fun requestPurchaseInfo(request: InstallReferrerData): Deferred<EmptyHolder> = repository.postInstallReferrerAsync(request)
}
