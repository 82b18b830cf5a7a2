/*
 * Bundles main, computation and IO coroutine dispatchers so callers can pass replacements; the
 * no-argument constructor uses the standard Dispatchers.
 */
package com.cyvidex.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 线程分配
 *
 */
data class CoroutinesDispatcherProvider(
    val main: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val io: CoroutineDispatcher
) {
    constructor() : this(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO)
}
