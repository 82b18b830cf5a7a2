/*
 * Defers fetching the statistics SDK until invoked, asking the Koin instance reached from the
 * component for that class with the given qualifier and parameters.
 */
package com.cyvidex.express.ui.fillorder

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.cyvidex.oasis.statistic.StatisticSdk

/**
 * Resolves the [StatisticSdk] from the Koin scope of [callbacks].
 */
class StatisticSdkInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * Each call repeats the lookup, and the result is typed Any?, so callers must cast it.
     */
    override fun invoke(): Any? = callbacks.getKoin().get(StatisticSdk::class, qualifier, parameters)
}
