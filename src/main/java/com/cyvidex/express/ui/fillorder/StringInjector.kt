package com.cyvidex.express.ui.fillorder

import android.content.ComponentCallbacks

/**
 * Resolves a [String] from the Koin scope of [callbacks].
 */
class StringInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: hc.a_2?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    /**
     * Looked up on every call; qualifier and parameters are forwarded unchanged.
     */
    override fun invoke(): Any? = nb.a_2.a(callbacks).i(String::class, qualifier, parameters)
}
