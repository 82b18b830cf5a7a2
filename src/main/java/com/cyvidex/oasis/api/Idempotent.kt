/*
 * Process-wide mutable holder for the latest request token; it starts as null.
 */
package com.cyvidex.oasis.api

object Idempotent {
    var requestToken: String? = null
}
