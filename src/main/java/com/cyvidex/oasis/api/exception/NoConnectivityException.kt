/*
 * Exception that carries only a required message string and no code.
 */
package com.cyvidex.oasis.api.exception

class NoConnectivityException(message: String) : Exception(message)
