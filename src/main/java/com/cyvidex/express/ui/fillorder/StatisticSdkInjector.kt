package com.cyvidex.express.ui.fillorder

import android.content.ComponentCallbacks
import com.cyvidex.oasis.statistic.StatisticSdk

/**
 * Resolves the [StatisticSdk] from the Koin scope of [callbacks].
 */
class StatisticSdkInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: hc.a_2?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    /**
     * Resolution happens anew on each call, passing qualifier and parameters through unchanged.
     */
    override fun invoke(): Any? = nb.a_2.a(callbacks).i(StatisticSdk::class, qualifier, parameters)
}
