/*
 * Exception with no message or code; its type alone identifies it.
 */
package com.cyvidex.oasis.api.exception

class NetworkException : Exception()
