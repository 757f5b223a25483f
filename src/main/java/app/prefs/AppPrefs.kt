/*
 * Stores the app's settings and session data as typed properties over one SharedPreferences file.
 * Lists and objects are saved as JSON through the toJson extension and read back with Gson. A
 * missing key reads back as an empty list, null, 0, -1 or false, depending on the property. Every
 * write goes through a putX helper that calls apply(), so later reads see the value at once while
 * the disk write happens in the background. The deeplink query parameters are sent through the
 * injected InAppLab only once both they and a base token are stored; either one may arrive first,
 * because both setters try the send.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.placeholder.CustomerRequest
import app.placeholder.DeeplinkRequest
import app.placeholder.InstallReferrerData
import app.data.model.EmptyHolder
import app.data.model.QueryParameterId
import client.boonbon.boonbonsdk.InAppLab
import client.boonbon.boonbonsdk.utilities.ext.toJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppPrefs(context: Context) : KoinComponent {

    private val appColorKey = "appColor"
    private val authTokenKey = "keyAuthToken"
    private val queryParameterIdKey = "keyQueryParameterId"
    private val skuListKey = "skuListKey"
    private val entitlementsKey = "keyEntitlements"
    private val validatePurchaseReqKey = "keyValidatePurchaseReq"
    private val lastTimeUpdateEntitlementsKey = "keyLastTimeUpdateEntitlements"
    private val subscriptionKey = "subscriptionKey"
    private val nameKey = "nameKey"
    private val placementKey = "placementKey"
    private val birthdayKey = "birthdayKey"
    private val containerIdKey = "contenerIdKey"
    private val nameIdKey = "nameIdKey"
    private val lastTimeShowRateAppDataKey = "lastTimeShowRateAppDataKey"
    private val onBillingInitializedKey = "onBillingInitializedKey"
    private val requestLocationInEeaOrUnknownKey = "requestLocationInEeaOrUnknownaKey"
    private val isEnabledRateAppDataKey = "isEnabledRateAppDataKey"
    private val isPhotoPalmKey = "isPhotoPalmKey"
    private val countStartAppKey = "countStartAppKey"
    private val counterHoroscopePagesKey = "counterHoroscopePagesKey"
    private val isLoveMatchKey = "isLoveMatchKey"
    private val firstShowHoroscopeKey = "firstShowHoroscopeKey"
    private val playInstallReferrerLibraryDisabledKey = "playInstallReferrerLibraryDisabledKey"
    private val firstTimeStartAppKey = "firstTimeStartAppKey"
    private val baseAuthTokenKey = "keyBaseAuthToken"
    private val pushTokenFsmKey = "keyPushTokenFsm"
    private val adMobConfigKey = "adMobConfigKey"
    private val timeAlarmWorkerKey = "timeAlarmWorkerKey"
    private val isEnabledTimeAlarmWorkerKey =
        "isEnabledTimeAlarmWorkerKey"
    private val isAccuracyLevelPremiumKey = "isAccuracyLevelPremiumKey"
    private val themeKey = "theme"
    private val isDisabledCustomEvaluationDialogKey =
        "isDisabledShowCustomEvaluationModuleDialogKey"
    private val firstStartDateTimeKey = "firstStartDateTimeKey"
    private val currentSessionNumberKey = "currentSessionNumberKey"
    private val lastSessionShowDialogKey = "lastSessionShowDialogKey"
    private val sessionCountKey = "sessionCountKey"
    private val pendingInstallReferrersKey = "keyPendingInstallReferrers"

    /**
     * Every property and helper in this class reads and writes this single default preferences
     * file.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // Empty when no base token has been stored yet
    val baseAuthorizationHeader get() = getString(baseAuthTokenKey)?.let { "Bearer $it" } ?: ""

    /**
     * Koin resolves this lazily, so building AppPrefs does not resolve InAppLab until
     * sendStoredDeeplink first runs.
     */
    private val inAppLab: InAppLab by inject()

    private companion object {

        // These callbacks ignore their argument, so the outcome of a deeplink send is dropped.
        val SuccessCallback = { _: EmptyHolder -> }
        val ErrorCallback = { _: Throwable? -> }

    }

    // Sends the stored query parameters once a base token is available
    private fun sendStoredDeeplink() {
        // With no base token this does nothing; setBaseAuthTokenIfEmpty calls it again once a
        // token is stored.
        if (baseAuthorizationHeader.isNotEmpty()) {
            // The getter decodes the stored JSON and yields null when nothing is stored, which
            // also skips the send.
            queryParameterId?.let { queryParameterId ->
                inAppLab.safeLaunch(
                        {
                            // The stored parameters are copied field by field into the request
                            // body.
                            inAppLab.sendDeeplinkAsync(
                                    DeeplinkRequest(
                                            queryParameterId = queryParameterId.queryParameterId,
                                            queryParameterS1 = queryParameterId.queryParameterS1,
                                            queryParameterS2 = queryParameterId.queryParameterS2,
                                            queryParameterS3 = queryParameterId.queryParameterS3,
                                            queryParameterS4 = queryParameterId.queryParameterS4
                                    )
                            )
                        },
                        SuccessCallback,
                        ErrorCallback
                )
            }
        }
    }

    /**
     * A stored token "abc" gives "Bearer abc"; with no stored token the result is an empty string.
     */
    val authorizationHeader
        get() = getString(authTokenKey)?.let { "Bearer ${getString(authTokenKey)}" } ?: ""

    /**
     * Null when no token is stored, otherwise the stored string.
     */
    val authToken
        get() = if (getString(authTokenKey) == null) null else getString(authTokenKey)

    /**
     * Reads as 0 until incrementSessionCounters first runs.
     */
    val sessionNumber get() = getInt(currentSessionNumberKey, 0)

    val entitlements: List<String>
        get() {
            // Decodes a JSON array of strings; a missing key gives an empty list.
            return getString(entitlementsKey)?.run { jsonToList(this) }.orEmpty()
        }


    /**
     * Reads as 0 until setFirstStartDateTime has been called.
     */
    val firstStartDateTime get() = preferences.getLong(firstStartDateTimeKey, 0L)


    /**
     * -1 means no session number has been recorded for a shown dialog.
     */
    var lastSessionShowDialog get() = getInt(lastSessionShowDialogKey, -1)
        set(dialogNumber) = putInt(lastSessionShowDialogKey, dialogNumber)

    /**
     * The setter is private and is called only from setEntitlements, so this reads as 0 until
     * entitlements are first saved.
     */
    var lastTimeUpdateEntitlements
        get() = getLong(lastTimeUpdateEntitlementsKey)
        private set(timeInMillis) = putLong(lastTimeUpdateEntitlementsKey, timeInMillis)

    val isOnBillingInitialized
        get() = preferences.getBoolean(onBillingInitializedKey, false)

    /**
     * 0 is stored to mean null, so a placement of 0 cannot be kept: setting 0 or null both read
     * back as null.
     */
    var placement
        get() = if (preferences.getInt(placementKey, 0) == 0) null else preferences.getInt(placementKey, 0)
        set(value) = putInt(placementKey, value ?: 0)

    val isPlayInstallReferrerLibraryDisabled
        get() = preferences.getBoolean(playInstallReferrerLibraryDisabledKey, false)

    /**
     * Empty string rather than null when no push token is stored.
     */
    val pushToken
        get() = getString(pushTokenFsmKey).orEmpty()

    var queryParameterId: QueryParameterId?
        get() = getString(queryParameterIdKey)
                ?.run { Gson().fromJson(this, QueryParameterId::class.java) }
        set(value) {
            // Must be written before sendStoredDeeplink, which reads the value back from
            // preferences. Storing null removes the key.
            putString(queryParameterIdKey, value?.run { toJson() })
            // Clearing the value with null makes this call a no-op, because the getter then
            // returns null.
            sendStoredDeeplink()
        }

    val isRequestLocationInEeaOrUnknown get() = preferences.getBoolean(requestLocationInEeaOrUnknownKey, false)

    /**
     * Only incrementSessionCounters changes this, because the setter is private.
     */
    var sessionCount get() = preferences.getInt(sessionCountKey, 0)
        private set(count) = putInt(sessionCountKey, count)

    val validatePurchaseRequests: List<CustomerRequest>
        get() = getString(validatePurchaseReqKey)
                ?.run {
                    // The anonymous TypeToken keeps the element type, so Gson builds
                    // CustomerRequest objects instead of generic maps.
                    Gson().fromJson<List<CustomerRequest>>(this, object : TypeToken<List<CustomerRequest>>() {}.type)
                }
                .orEmpty()

    /**
     * Install referrers not yet delivered to the backend.
     */
    var pendingInstallReferrers: List<InstallReferrerData>
        get() = getString(pendingInstallReferrersKey)
                ?.run { Gson().fromJson<List<InstallReferrerData>>(this, object : TypeToken<List<InstallReferrerData>>() {}.type) }
                .orEmpty()
        set(value) = putString(pendingInstallReferrersKey, value.toJson())

    val isCustomEvaluationDialogDisabled get() = preferences.getBoolean(isDisabledCustomEvaluationDialogKey, false)

    /**
     * Overwrites any earlier value unconditionally.
     */
    fun setFirstStartDateTime(timeInMillis: Long) = putLong(firstStartDateTimeKey, timeInMillis)

    fun setEntitlements(entitlements: List<String>) {
        // The time of this call is recorded even when the list is unchanged.
        lastTimeUpdateEntitlements = System.currentTimeMillis()
        val serializedPurchaseList = entitlements.toJson()
        putString(entitlementsKey, serializedPurchaseList)
    }

    /**
     * Passing null removes the key, so authToken then reads back as null.
     */
    fun setAuthToken(token: String?) = putString(authTokenKey, token)

    fun setSkuList(skuList: List<String>) = putString(skuListKey, skuList.toJson())

    fun setOnBillingInitialized(isInitialized: Boolean) = putBoolean(onBillingInitializedKey, isInitialized)

    fun setAuthTokenValue(token: String) {
        putString(authTokenKey, token)
    }

    /**
     * Only the first token is kept. If "a" is stored, a later call with "b" is ignored until the
     * key is cleared.
     */
    fun setBaseAuthTokenIfEmpty(token: String) {
        if (baseAuthorizationHeader.isEmpty()) {
            putString(baseAuthTokenKey, token)
            // This delivers query parameters that were stored before any base token existed.
            sendStoredDeeplink()
        }
    }

    fun setRequestLocationInEeaOrUnknown(value: Boolean) =
            putBoolean(requestLocationInEeaOrUnknownKey, value)

    fun setPushToken(value: String) = putString(pushTokenFsmKey, value)

    fun setValidatePurchaseRequests(requests: List<CustomerRequest>) {
        putString(validatePurchaseReqKey, requests.toJson())
    }

    fun setCustomEvaluationDialogDisabled(disabled: Boolean) =
            putBoolean(isDisabledCustomEvaluationDialogKey, disabled)

    fun setPlayInstallReferrerLibraryDisabled(isDisabled: Boolean) =
            putBoolean(playInstallReferrerLibraryDisabledKey, isDisabled)

    /**
     * Each call raises both counters by one, for example 3 to 4. The two writes are separate
     * apply() edits, not one transaction.
     */
    fun incrementSessionCounters() {
        putInt(
                currentSessionNumberKey,
                sessionNumber + 1
        )
        sessionCount = sessionCount + 1
    }

    /**
     * Each put opens its own editor, so a sequence of puts is never applied atomically.
     */
    fun putBoolean(keyName: String, value: Boolean) {
        preferences.edit().putBoolean(keyName, value).apply()
    }

    fun putInt(keyName: String, value: Int) {
        preferences.edit().putInt(keyName, value).apply()
    }

    fun putLong(keyName: String, value: Long) {
        preferences.edit().putLong(keyName, value).apply()
    }

    /**
     * With SharedPreferences, a null value removes the key rather than storing an empty string.
     */
    fun putString(keyName: String, value: String?) {
        preferences.edit().putString(keyName, value).apply()
    }

    fun getInt(keyName: String, defaultValue: Int): Int = preferences.getInt(keyName, defaultValue)

    /**
     * Missing keys read as 0.
     */
    fun getLong(keyName: String): Long = preferences.getLong(keyName, 0L)

    /**
     * Missing keys read as null.
     */
    fun getString(keyName: String): String? = preferences.getString(keyName, null)

    /**
     * Malformed JSON makes Gson throw instead of returning an empty list.
     */
    private fun jsonToList(value: String): List<String> =
            Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
}
