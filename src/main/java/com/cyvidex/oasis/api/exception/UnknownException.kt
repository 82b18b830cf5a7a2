/*
 * Exception with no message or code; its class alone identifies it.
 */
package com.cyvidex.oasis.api.exception

class UnknownException : Exception()
