/*
 * A marker event without fields, told apart by class only.
 */
package com.cyvidex.core.event

class RefreshMsgCountEvent
