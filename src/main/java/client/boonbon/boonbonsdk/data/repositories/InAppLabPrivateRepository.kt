/*
 * Connects the SDK's AdMob ads (interstitial, rewarded, native), the consent form, deferred app
 * link reading and the backend calls for registration, entitlements, purchases and install
 * referrers. Each backend call goes through safeLaunch to a PurchaseRepository built from the same
 * api and prefs. Stored entitlements gate ads: checkFreeTrialAd answers true only when
 * checkEntitlements finds none of its listed entitlements, and both requestAdOfType and
 * checkPurchaseStatus depend on that answer. loadAds finds ad units only in the adMobConfig set by
 * setAdMobConfig or checkPurchaseStatus, and the show methods play only an ad that a load callback
 * has already stored. pendingAdCount and pendingAction link loadAds to every load callback, while
 * purchase and referrer requests stay in prefs until the backend accepts them.
 */
package client.boonbon.boonbonsdk.data.repositories

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.utilities.ext.decodeBase64
import client.boonbon.boonbonsdk.utilities.ext.log
import com.anjlab.android.iab.v3.TransactionDetails as PurchaseInfo
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import org.koin.core.component.inject
import app.prefs.AppPrefs
import sdk.inapp.core.SdkErrorCode
import sdk.shared.core.data.model.BaseIntent as AppIntent
import app.data.model.ConfigInAppLabSDK
import app.data.model.EmptyHolder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.data.model.NetWorkErrorThrowable
import app.data.model.QueryParameterId
import app.data.model.SharedAction
import app.data.model.AuthTokenData as TokenPayload
import app.data.model.toPurchaseDetails
import app.network.api.CustomerApi
import app.placeholder.FirebaseRequest
import app.placeholder.IdfaRequest as AdvertisingIdRequest
import app.placeholder.InstallReferrerData
import app.placeholder.RegisterRequest as RegisterRequestData
import app.placeholder.CustomerRequest as ValidatePurchaseRequest
import app.paywall.config.AdConfig
import app.paywall.config.ItemAddConfig
import app.billing.PurchaseRepository
import app.billing.consent.ConsentInformation2
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

/**
 * Extends SdkBaseViewModel, whose safeLaunch, asyncLaunch and sdkDelay run the requests below, and
 * implements ConsentInformation2 through getConsentInformation.
 */
internal class InAppLabPrivateRepository(
    private val context: Application,
    private val configInAppLabSDK: ConfigInAppLabSDK,
    private val prefsSdk: AppPrefs,
    private val apiSdk: CustomerApi,
) : SdkBaseViewModel(), ConsentInformation2 {

    /**
     * Set by the load callbacks and cleared after a show ends or fails. The show methods read
     * these fields to decide whether an ad can be played.
     */
    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null
    /**
     * Holds the last native ad from loadNativeAd. It is replaced on each load and never cleared
     * here.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Resolved by Koin on first use. notifyAdResult posts to it, and registerUserAccount hands it
     * the bearer token.
     */
    val sharedViewModel: SdkBaseSharedViewModel by inject()

    private var interstitialPlacement: Int = 0
    /**
     * Placement of the rewarded ad now showing. The showed callback set in loadRewardedAd reports
     * it, so it must be set before show.
     */
    private var rewardedPlacement: Int = 0
    /**
     * Holds the caller of loadAds that is waiting for the outcome. notifyAdResult invokes it once
     * and then clears it.
     */
    private var pendingAction: ((Boolean) -> Unit)? = null
    /**
     * Counts loads still in flight: each load start adds one and each load callback subtracts one,
     * and whichever callback brings it to zero reports its own result. Example: with native and
     * interstitial configured the count is 2; the interstitial loads (1), the native fails (0), so
     * false is reported.
     */
    private var pendingAdCount = 0


    /**
     * Plays the stored interstitial when requestAdOfType finds a unit for placement and the
     * activity is alive. actionEnd gets true on dismissal, and false on failure to show or when
     * nothing can be shown.
     */
    fun showInterstitial(
        activity: Activity,
        placement: Int,
        actionEnd: (Boolean) -> Unit,
    ) {
        requestAdOfType(
            "INTER",
            placement
        ) { adUnitId ->
            if (adUnitId != null && interstitialAd != null && !activity.isFinishing) {
                // The callback is set on every show so that it captures this call's placement and
                // actionEnd.
                interstitialAd?.let { ad ->
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            actionEnd(true)
                            // Cleared before reloading so a second show cannot replay the spent ad
                            // before the new one arrives.
                            interstitialAd = null
                            // Each load's callback counts one down, so each load counts one up.
                            pendingAdCount++
                            loadInterstitialAd(ad.adUnitId)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            actionEnd(false)
                            interstitialAd = null
                            pendingAdCount++
                            loadInterstitialAd(ad.adUnitId)

                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            // Records the view for this placement once the ad is on screen.
                            fetchPlacement(placement)
                        }


                    }
                }
                interstitialAd?.show(activity)
                interstitialPlacement = placement
            } else {
                actionEnd(false)
            }

        }
    }

    /**
     * actionEnd(true) comes only when the reward is earned, and a missing unit, missing ad or
     * finishing activity gives false. A dismissal or a failure to show without a reward never
     * calls actionEnd.
     */
    fun showRewardedAd(
        activity: Activity,
        placement: Int,
        actionEnd: (Boolean) -> Unit,
    ) {
        requestAdOfType("REWARDED", placement) { adUnitId ->
            if (adUnitId != null && rewardedAd != null && !activity.isFinishing) {
                rewardedAd?.let { ad ->
                    rewardedPlacement = placement
                    // This lambda is the reward listener: it records a click for the placement,
                    // reports success and starts a reload. The dismissal callback set in
                    // loadRewardedAd also starts a reload after the ad closes.
                    ad.show(activity) {
                        fetchRewardedPlacement(rewardedPlacement)
                        actionEnd(true)
                        pendingAdCount++
                        loadRewardedAd(ad.adUnitId)
                        rewardedAd = null
                    }
                } ?: actionEnd(false)
            } else {
                actionEnd(false)
            }
        }
    }

    /**
     * Remembers placement in lastRequestId so retryLastPlacement can send it again. The outcome of
     * the request is ignored.
     */
    private fun fetchRewardedPlacement(placement: Int) {
        lastRequestId = placement
        safeLaunch(
            request = { fetchRewardedPlacementRequest(placement) },
            success = {

            },
            error = {

            }
        )
    }

    /**
     * Reports an ad view; the result and any errors are ignored.
     */
    private fun fetchPlacement(placement: Int) {
        safeLaunch(
            request = { fetchPlacementRequest(placement) },
            success = {

            },
            error = {

            }
        )
    }

    /**
     * Posts a visit with an empty body once entitlements have loaded. Failures are dropped.
     */
    private fun fetchDefaultPlacement() {
        safeLaunch(
            request = {
                fetchDefaultPlacementRequest(EmptyHolder())
            },
            success = {

            },
            error = {
                it?.message
            }
        )
    }

    /**
     * Ad units and monetization mode. loadAds, requestAdOfType and isSubscriptionActive read it;
     * setAdMobConfig and checkPurchaseStatus replace it.
     */
    private var adMobConfig: AdConfig = AdConfig()
    fun getAdMobConfig() = adMobConfig

    fun setAdMobConfig(adMobConfig: AdConfig) {
        this.adMobConfig = adMobConfig
    }

    /**
     * Reads the advertising ID and the limit-ad-tracking flag from Google Play services through
     * the blocking getAdvertisingIdInfo call. Any exception becomes null, and on null the action
     * is never called.
     */
    private fun fetchAdvertisingId(action: (Pair<String, Boolean>) -> Unit) {
        asyncLaunch(
            request = {
                try {
                    val info = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(
                        context
                    )
                    info.id to info.isLimitAdTrackingEnabled

                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            },
            success = { dataModel ->
                dataModel?.let {
                    action.invoke(it)
                }
            }
        )

    }

    /**
     * Decodes the second dot-separated segment of the stored auth token as JSON, so for "h.p.s" it
     * parses "p". Returns null when no token is stored, when the token has no second segment, or
     * when decoding gives null.
     */
    fun parseStoredUserInfo(): TokenPayload? {
        return prefsSdk.authToken?.split(".")?.let { chunks ->
            chunks.getOrNull(1)?.decodeBase64()?.let { json ->
                Gson().fromJson(json, TokenPayload::class.java)
            }
        }
    }

    /**
     * Posts a SharedAction and calls pendingAction only when a loadAds call is waiting. Clearing
     * it afterwards means later counts that reach zero, such as reloads after a show, do nothing.
     */
    private fun notifyAdResult(isAdLoaded: Boolean) {
        pendingAction?.let {
            sharedViewModel.sharedAction.postValue(
                SharedAction(
                    isAdLoaded
                )
            )
        }
        pendingAction?.invoke(isAdLoaded)
        pendingAction = null
    }

    /**
     * Reads only the local adMobConfig, so the answer reflects the last config that was set, not a
     * check against the server.
     */
    fun isSubscriptionActive(): Boolean {
        return adMobConfig.monetization == "SUBSCRIPTION"
    }

    /**
     * Stores the fetched entitlements (an empty list when none come back), calls complete and then
     * posts the default visit. A network error still calls complete and keeps the entitlements
     * already stored; any other error reports ENTITLEMENTS_FAILED.
     */
    fun fetchEntitlements(
        complete: () -> Unit,
        errorAction: (Int) -> Unit
    ) {
        safeLaunch(
            request = { fetchEntitlementsRequest() }, success = {
                prefsSdk.setEntitlements(it?.entitlements ?: emptyList())
                complete.invoke()
                fetchDefaultPlacement()
            }, error = {
                if (it is NetWorkErrorThrowable) {
                    log("NetWorkErrorThrowable1")
                    complete.invoke()
                } else errorAction.invoke(SdkErrorCode.ENTITLEMENTS_FAILED)
            })
    }


    /**
     * FacebookSdk must be initialized before fetchDeferredAppLinkData, so auto-init is enabled and
     * the SDK is fully initialized first.
     */
    fun fetchDeferredAppLink(
        appContext: Context,
        parameterizedAction: (QueryParameterId?) -> Unit
    ) {
        com.facebook.FacebookSdk.setAutoInitEnabled(true)
        com.facebook.FacebookSdk.fullyInitialize()

        com.facebook.applinks.AppLinkData.fetchDeferredAppLinkData(appContext) {
            log("AppLinkData:::$it")
            var queryParameterId: QueryParameterId? = null
            // Without a link or a target URI, the action receives null and prefs keep their
            // earlier value.
            it?.targetUri?.let {
                log("it?.targetUri:::${it}")
                val ip_address = it.getQueryParameter("")
                val device_ua = it.getQueryParameter("")
                // A missing parameter gives null. A value that is not a decimal integer makes
                // toInt throw NumberFormatException inside this callback.
                val user_id = it.getQueryParameter("")?.toInt()
                val store_model = it.getQueryParameter("")
                val network_type = it.getQueryParameter("")
                val os = it.getQueryParameter("")
                val os_version = it.getQueryParameter("")
                queryParameterId = QueryParameterId(
                    ip_address,
                    device_ua,
                    user_id,
                    store_model,
                    network_type,
                    os,
                    os_version
                )
                // Saved so the values outlive this callback. The non-null assertion holds because
                // the value was assigned just above.
                prefsSdk.queryParameterId = queryParameterId!!
                log("queryParameterId:::$queryParameterId")
            }

            parameterizedAction.invoke(queryParameterId)
        }
    }

    /**
     * Answers true when any requested entitlement is among those held; for example, asking for
     * [pro] while holding [basic, pro] gives true.
     */
    fun checkEntitlements(entitlements: List<String>, action: (Boolean) -> Unit) {
        // cached entitlements are trusted for ten minutes
        if (System.currentTimeMillis() - prefsSdk.lastTimeUpdateEntitlements <= 600000) {
            // The comparison is inclusive, so an update exactly 600000 ms old still answers from
            // prefs.
            action.invoke(entitlements.firstOrNull { prefsSdk.entitlements.contains(it) } != null)
        } else {

            // A stale cache triggers a refetch. Only a non-null entitlement list is stored and
            // used for the answer; otherwise the action is not called.
            safeLaunch(
                request = { fetchEntitlementsRequest() },
                success = {
                    it?.entitlements?.let { it2 ->
                        prefsSdk.setEntitlements(it2)
                        action.invoke(entitlements.firstOrNull { it2.contains(it) } != null)
                    }
                },
                error = {
                    when (it) {
                        is NetWorkErrorThrowable -> {
                            log("NetWorkErrorThrowable0")
                            // When offline, the stored list answers regardless of its age. Any
                            // other error answers false.
                            action.invoke(entitlements.firstOrNull { prefsSdk.entitlements.contains(it) } != null)
                        }

                        else -> {
                            action.invoke(false)
                        }
                    }
                })
        }

    }

    /**
     * Answers true only when the user holds none of the checked entitlements and a history
     * response arrived; that response's adMobConfig is then adopted. Every other outcome,
     * including an error, gives false.
     */
    fun checkPurchaseStatus(action: (Boolean) -> Unit) {
        safeLaunch(
            request = { fetchSubscriptionsRequest() },
            success = { response ->
                checkFreeTrialAd { isFreeTrial ->
                    if (isFreeTrial && response != null) {
                        setAdMobConfig(response.adMobConfig)
                        action.invoke(true)
                    } else {
                        action.invoke(false)
                    }
                }
            },
            error = {
                action.invoke(false)
            })

    }


    /**
     * Only the first config of the given type is considered. If its ids are null or empty, the
     * result is null even when a later entry of that type has ids.
     */
    fun findAdConfig(type: String): ItemAddConfig? {
        return adMobConfig.adMobs
            .firstOrNull { it.type == type }
            ?.takeIf { !it.ids.isNullOrEmpty() }
    }

    /**
     * Passes the pub of the first config of this type whose ids contain place. It passes null when
     * an entitlement is held or when no entry matches. Example: an INTER entry with ids [1, 2]
     * gives its pub for place 2 and null for place 3.
     */
    fun requestAdOfType(
        type: String, place: Int,
        parameterizedAction: (String?) -> Unit
    ) {
        checkFreeTrialAd { isFreeTrial ->
            if (isFreeTrial) {
                parameterizedAction.invoke(adMobConfig.adMobs.firstOrNull {
                    it.type == type && it.ids.contains(place)
                }?.pub)
            } else {
                parameterizedAction.invoke(null)
            }

        }
    }

    /**
     * Inverts checkEntitlements: the answer is true, meaning ads apply, only when none of the
     * listed entitlements is held.
     */
    fun checkFreeTrialAd(action: (Boolean) -> Unit) {
        checkEntitlements(listOf("")) { action.invoke(!it) }
    }

    /**
     * Refreshes consent status for pubID. For requests located in the EEA or unknown, it loads and
     * shows the consent form when the status is UNKNOWN or forceConsentForm is set.
     */
    override fun getConsentInformation(
        pubID: String,
        activity: Activity,
        forceConsentForm: Boolean,
        requestLocationInEeaOrUnknownAction: () -> Unit,
        userPrefersAdFreeAction: () -> Unit
    ) {

        // Declared before the builder so the loaded listener can reach the form that build assigns
        // later.
        var form: ConsentForm? = null
        ConsentInformation.getInstance(activity.applicationContext).requestConsentInfoUpdate(
            arrayOf(pubID),
            object : ConsentInfoUpdateListener {
                override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {

                    // Callbacks that arrive after the activity finishes are ignored, so no form is
                    // attached to a closing window.
                    if (activity.isFinishing) return
                    val requestLocationInEeaOrUnknown = ConsentInformation.getInstance(
                        activity.applicationContext
                    ).isRequestLocationInEeaOrUnknown()

                    prefsSdk.setRequestLocationInEeaOrUnknown(requestLocationInEeaOrUnknown)

                    // Runs for every successful update, after prefs hold the new flag, whether or
                    // not the location is in the EEA.
                    requestLocationInEeaOrUnknownAction.invoke()

                    if (requestLocationInEeaOrUnknown) {
                        if (consentStatus == ConsentStatus.UNKNOWN || forceConsentForm) {
                            var consentURL: URL? = null
                            try {
                                // A malformed policy URL leaves consentURL null, and that null is
                                // still passed to the builder.
                                consentURL = URL(inAppLab.policyUrl)
                            } catch (e: MalformedURLException) {
                                e.printStackTrace()
                            }
                            form =
                                ConsentForm.Builder(activity, consentURL).withListener(object :
                                    ConsentFormListener() {
                                    override fun onConsentFormLoaded() {
                                        if (activity.isFinishing) return
                                        // The form is shown only after loading completes; loading
                                        // is started below once the builder has assigned form.
                                        form?.show()
                                    }

                                    override fun onConsentFormOpened() {}

                                    override fun onConsentFormClosed(
                                        consentStatus: ConsentStatus,
                                        userPrefersAdFree: Boolean
                                    ) {

                                        if (activity.isFinishing) return
                                        if (consentStatus == ConsentStatus.NON_PERSONALIZED ||
                                            consentStatus == ConsentStatus.PERSONALIZED
                                        ) {
                                            consentStatus.toString()
                                        }
                                        // Only the ad-free choice reaches the caller. Personalized
                                        // and non-personalized choices trigger no action here.
                                        if (userPrefersAdFree) {
                                            userPrefersAdFreeAction.invoke()
                                        }
                                    }

                                    override fun onConsentFormError(errorDescription: String) {
                                    }
                                }).withPersonalizedAdsOption().withNonPersonalizedAdsOption()
                                    .withAdFreeOption()
                                    .build()
                            form?.load()
                        }
                    }
                }

                // A failed update calls neither action.
                override fun onFailedToUpdateConsentInfo(errorDescription: String) {

                }

            })
    }

    /**
     * Both callbacks decrement pendingAdCount, so each call must be matched by one increment made
     * by the caller.
     */
    private fun loadRewardedAd(adUnitId: String) {
        RewardedAd.load(
            context,
            adUnitId,
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null
                    pendingAdCount--
                    if (pendingAdCount == 0) notifyAdResult(false)
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    // The dismissal callback reloads the same unit with its own increment. A
                    // failure to show only clears the ad and does not reload.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            rewardedAd = null
                            pendingAdCount++
                            loadRewardedAd(adUnitId)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            rewardedAd = null
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            // Uses rewardedPlacement, which showRewardedAd sets before calling
                            // show.
                            fetchPlacement(rewardedPlacement)
                        }
                    }
                    // Stored before the count check so the ad is ready by the time the loadAds
                    // caller hears true.
                    rewardedAd = ad
                    pendingAdCount--
                    if (pendingAdCount == 0) notifyAdResult(true)
                }
            }
        )
    }

    /**
     * Stores action for notifyAdResult, then starts a load for each configured NATIVE, INTER and
     * REWARDED unit, counting each one before it starts. With none configured and no loads in
     * flight, false is reported at once.
     */
    fun loadAds(action: (Boolean) -> Unit) {
        pendingAction = action
        checkFreeTrialNative()
        findAdConfig("INTER")?.let {
            pendingAdCount++
            loadInterstitialAd(it.pub)
        }
        findAdConfig("REWARDED")?.let {
            pendingAdCount++
            loadRewardedAd(it.pub)
        }
        findAdConfig("BANNER")
        if (pendingAdCount == 0) notifyAdResult(false)
    }

    /**
     * Counts the native load before starting it, matching the decrement in the callbacks of
     * loadNativeAd.
     */
    fun checkFreeTrialNative() {
        findAdConfig("NATIVE")?.let {
            pendingAdCount++
            loadNativeAd(it.pub)
        }
    }

    /**
     * Loads one native ad whose video starts unmuted. forNativeAd stores the ad, and the
     * AdListener settles the load count.
     */
    fun loadNativeAd(adUnitId: String) {
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(false)
            .build()

        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd: NativeAd ->
                this.nativeAd = nativeAd
            }

            .withAdListener(object : AdListener() {

                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    pendingAdCount--
                    if (pendingAdCount == 0) {
                        notifyAdResult(false)
                    }
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    pendingAdCount--
                    if (pendingAdCount == 0) {
                        notifyAdResult(true)
                    }

                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    // A click on the native ad sends the click report again for lastRequestId,
                    // which is the last rewarded placement, or -1 before any reward has been
                    // earned.
                    retryLastPlacement()
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                }
            })

            .withNativeAdOptions(
                com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
            )
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }


    /**
     * Registers using the config's api_token, the device language and the fields of request, all
     * of which are null when request is null. On success it stores the token (an empty string when
     * missing) and the SKUs, gives the token to sharedViewModel, sends the advertising ID and
     * loads entitlements, which calls complete. A registration failure reports REGISTRATION_FAILED
     * and never calls complete.
     */
    fun registerUserAccount(
        request: QueryParameterId?,
        complete: () -> Unit,
        errorAction: (Int) -> Unit
    ) {

        safeLaunch(
            request = {
                val authToken = configInAppLabSDK.api_token
                val customerId = request?.customerId
                val language = Locale.getDefault().language
                val platform = request?.platform
                val appId = request?.appId
                val userPseudoId = request?.userPseudoId
                val adNetworkChain = request?.adNetworkChain
                val advertisingId = request?.advertisingId
                val clientBrand = request?.clientBrand
                registerRequest(
                    RegisterRequestData(
                        authToken, customerId, language,
                        platform, appId, userPseudoId,
                        adNetworkChain, advertisingId, clientBrand
                    )
                )
            },
            success = { response ->
                response?.authToken?.let {
                    // The cid from the token payload becomes the Firebase Analytics user ID and
                    // the customer_id property.
                    it.split(".").getOrNull(1)?.decodeBase64()?.let { json ->
                        val firebaseID = Gson().fromJson(json, TokenPayload::class.java)?.cid
                        firebaseID?.let { firebaseId ->
                            val analytics = Firebase.analytics
                            analytics.setUserProperty("customer_id", firebaseId)
                            analytics.setUserId(firebaseId)
                            if (configInAppLabSDK.isSendUserPseudoId) {
                                // The pseudo ID is sent only when the app instance ID task
                                // succeeds; failures are dropped.
                                analytics.appInstanceId.addOnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        sendUserPseudoId(task.result)
                                    }
                                }
                            }


                        }
                    }
                }
                prefsSdk.setAuthToken(response?.authToken ?: "")
                prefsSdk.setSkuList(response?.skuList ?: emptyList())
                sharedViewModel.baseAuthBearerToken(response?.authToken ?: "")
                fetchAdvertisingId { advertisingId ->
                    safeLaunch(
                        request = { sendAdvertisingIdRequest(AdvertisingIdRequest(advertisingId.first)) },
                        success = {},
                        error = {}
                    )
                }
                fetchEntitlements({ complete.invoke() }, errorAction)
            },
            error = { e ->
                errorAction.invoke(SdkErrorCode.REGISTRATION_FAILED)
                log("configSDK:::$e")
            }
        )
    }

    /**
     * Stores the loaded ad, or clears it on failure, settling one pendingAdCount either way. The
     * caller adds that one before calling.
     */
    private fun loadInterstitialAd(adUnitId: String) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                    pendingAdCount--
                    if (pendingAdCount == 0) notifyAdResult(false)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    pendingAdCount--
                    if (pendingAdCount == 0) notifyAdResult(true)
                }
            })
    }

    /**
     * Placement of the last rewarded click report; it is -1 until fetchRewardedPlacement runs.
     */
    private var lastRequestId: Int = -1

    /**
     * Sends the click report again for lastRequestId and, like fetchRewardedPlacement, keeps that
     * value as the id.
     */
    fun retryLastPlacement() {
        fetchRewardedPlacement(lastRequestId)
    }

    /**
     * Backoff for purchase verification, shared by every verification in flight. A success resets
     * it to 100 ms.
     */
    private var retryDelay = 100L

    override var mutableLiveDates: List<LiveData<*>> = emptyList()

    override fun intent(appIntent: AppIntent) {
    }

    /**
     * Shares apiSdk and prefsSdk with this class. Every Request method below forwards to it.
     */
    private val remoteDataSource = PurchaseRepository(apiSdk, prefsSdk)

    /**
     * Saves the purchase, tagged with the stored placement, into validatePurchaseRequests before
     * sending it. It stays recorded until a verification succeeds and removes it.
     */
    fun recordPurchase(
        purchaseInfo: PurchaseInfo,
        action: () -> Unit
    ) {
        val purchaseDetails = purchaseInfo.toPurchaseDetails(
            prefsSdk.placement
        )
        val pendingPurchases = prefsSdk.validatePurchaseRequests.toMutableList()
        pendingPurchases.add(purchaseDetails)
        prefsSdk.setValidatePurchaseRequests(pendingPurchases)
        sendPurchaseVerification(purchaseDetails, action)
    }

    /**
     * Errors are ignored, which leaves the referrer in the pending list. action runs only on
     * success.
     */
    fun postInstallReferrer(request: InstallReferrerData, action: (() -> Unit)?) {
        keepPending(request)
        safeLaunch(
            request = { postInstallReferrerAsync(request) },
            success = { action?.invoke() },
            error = {}
        )
    }

    /** Posts [request]; it waits in pendingInstallReferrers until the backend accepts it. */
    fun postInstallReferrerAsync(request: InstallReferrerData): Deferred<EmptyHolder> {
        // Repeats keepPending so callers that use this method directly still record the referrer.
        // When called from postInstallReferrer it finds the entry already there and adds nothing.
        keepPending(request)
        val order = remoteDataSource.postReferrer(request)
        // Awaited on the main thread, so the list is read and written there only, as when it is added to
        return async {
            // The entry is removed only when await returns. If await throws, the entry stays and
            // the exception surfaces from the returned Deferred.
            order.await().also { prefsSdk.pendingInstallReferrers = prefsSdk.pendingInstallReferrers - request }
        }
    }

    /** Puts [request] on pendingInstallReferrers, where startBilling finds it, unless it is there. */
    private fun keepPending(request: InstallReferrerData) {
        // Both this membership check and the later removal rely on InstallReferrerData equality.
        if (request !in prefsSdk.pendingInstallReferrers) {
            prefsSdk.pendingInstallReferrers = prefsSdk.pendingInstallReferrers + request
        }
    }

    /**
     * Verifies request. A success removes it from the stored list, replaces the stored
     * entitlements (an empty list when none come back) and calls action. action never runs once
     * retries are exhausted.
     */
    fun sendPurchaseVerification(
        request: ValidatePurchaseRequest,
        action: (() -> Unit)?
    ) {
        safeLaunch(
            request = {
                verifyPurchaseRequest(request)
            },
            success = {
                val purchases = prefsSdk.validatePurchaseRequests.toMutableList()
                purchases.remove(request)
                prefsSdk.setValidatePurchaseRequests(purchases)
                prefsSdk.setEntitlements(it?.entitlements ?: emptyList())
                retryDelay = 100L
                action?.invoke()
            },
            error = {
                it?.message
                if (retryDelay > 1600L) {
                    // Worked sequence: failures wait 100, 200, 400, 800 and 1600 ms before
                    // retrying. The next failure finds 3200, resets the delay to 100 and stops,
                    // giving six attempts in all.
                    retryDelay = 100L
                } else {
                    sdkDelay(retryDelay) {
                        // the delay doubles before each new attempt
                        retryDelay *= 2
                        // Retries with the same request object, so the success branch can still
                        // remove it from the stored list by equality.
                        sendPurchaseVerification(request, action)
                    }
                }
            }
        )
    }

    /*----------------------networkRequests-----------------------*/

    fun fetchSubscriptionsRequest() = remoteDataSource.fetchHistory()

    fun fetchRewardedPlacementRequest(requestId: Int) =
        remoteDataSource.recordAdClick(requestId)

    fun fetchPlacementRequest(requestId: Int) = remoteDataSource.recordAdView(requestId)

    fun fetchDefaultPlacementRequest(request: EmptyHolder) =
        remoteDataSource.postVisit(request)

    /**
     * Used by both fetchEntitlements and checkEntitlements.
     */
    fun fetchEntitlementsRequest() = remoteDataSource.fetchCatalog()

    fun registerRequest(request: RegisterRequestData) = remoteDataSource.uploadReceipt(request)

    fun sendAdvertisingIdRequest(request: AdvertisingIdRequest) =
        remoteDataSource.updateIdfa(request)

    fun verifyPurchaseRequest(request: ValidatePurchaseRequest) =
        remoteDataSource.verifyPurchase(request)

    /**
     * Calls apiSdk directly with the stored authorization header rather than going through
     * remoteDataSource. Errors are only logged.
     */
    private fun sendUserPseudoId(userPseudoId: String) {
        safeLaunch(
            request = {
                apiSdk.updateFirebase(
                    prefsSdk.authorizationHeader,
                    FirebaseRequest(userPseudoId)
                )
            },
            success = {},
            error = {
                log("error == sendUserPseudoId ${it?.message}")
            }
        )
    }
}
