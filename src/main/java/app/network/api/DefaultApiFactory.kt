/*
 * Declares another ApiFactory subclass that adds nothing to it.
 */
package app.network.api

internal class DefaultApiFactory(url: String? = null) : ApiFactory(url)
