/*
 * A marker event with no fields; its type is the whole message.
 */
package com.cyvidex.core.event

class ComplaintEvent
