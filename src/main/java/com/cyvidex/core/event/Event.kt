package com.cyvidex.core.event

/**
 * Wraps a value posted through LiveData that must be handled once only (a loading toggle, a
 * navigation), so a re-delivery after a configuration change does not repeat it.
 */
open class Event<out T>(private val content: T) {

    /**
     * Only getContentIfNotHandled sets this flag. Read it to check without consuming.
     */
    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled; later calls return null.
     */
    fun getContentIfNotHandled(): T? {
        // A null content looks the same to the caller as an already handled one.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
