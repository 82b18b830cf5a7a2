/*
 * Resolves a String from the component's Koin instance only when invoked. The qualifier picks
 * which registered string is returned, and the result comes back untyped as Any?.
 */
package com.cyvidex.express.ui.fillorder

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [String] from the Koin scope of [callbacks].
 */
class StringInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? = callbacks.getKoin().get(String::class, qualifier, parameters)
}
