/*
 * Integer codes for the two SDK failures: registration and entitlements.
 */
package sdk.inapp.core

object SdkErrorCode {
    const val REGISTRATION_FAILED = 1
    const val ENTITLEMENTS_FAILED = 2
}
