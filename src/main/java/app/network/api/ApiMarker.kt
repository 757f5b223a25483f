/*
 * Declares an internal interface that has no members.
 */
package app.network.api

internal interface ApiMarker
