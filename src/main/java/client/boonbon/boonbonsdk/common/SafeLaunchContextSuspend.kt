/*
 * Holds a fixed value that invoke returns unchanged, including null.
 */
package client.boonbon.boonbonsdk.common

open class SafeLaunchContextSuspend<T>(private val value: T?) {
    open suspend operator fun invoke(): T? = value
}
