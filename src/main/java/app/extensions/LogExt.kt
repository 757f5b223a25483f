/*
 * Tags Timber error logs with the class simple name, falling back to the superclass name or
 * toString when it is empty.
 */
package app.extensions

import timber.log.Timber

fun Any.resolveTag(): String {
    return if (javaClass.simpleName.isNotEmpty()) this::class.java.simpleName
    else this::class.java.superclass?.simpleName ?: this.toString()
}

fun Any.logError(message: String = "", throwable: Throwable, tag: String = resolveTag()) {
    Timber.tag(tag).e(throwable, message)
}
