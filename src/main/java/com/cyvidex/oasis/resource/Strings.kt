package com.cyvidex.oasis.resource

/**
 * Uses the receiver as the message key and passes args on as separate varargs.
 */
fun String.toLocalString(vararg args: String) = ResourceMessageManager.getInstance().getMessage(this,*args)
