/*
 * An empty marker class, so its identity alone carries meaning.
 */
package com.cyvidex.core.event

class ViewDetailsEvent
