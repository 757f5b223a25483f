/*
 * An exception type with no message or cause, told apart only by its class.
 */
package client.boonbon.boonbonsdk.data.models

class NetWorkError : Exception()
