/*
 * Holds no data; only its class tells receivers what happened.
 */
package com.cyvidex.core.event

class KickedOffEvent
