/*
 * Has no fields; delivering an instance is the whole signal.
 */
package com.cyvidex.core.event

class ScheduleSuccessEvent
