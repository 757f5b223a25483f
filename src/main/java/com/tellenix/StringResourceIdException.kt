package com.tellenix

/**
 * An exception with no message or cause; only its type identifies it.
 */
class StringResourceIdException : Exception()
