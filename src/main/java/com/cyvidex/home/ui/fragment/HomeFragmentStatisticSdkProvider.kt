/*
 * Supplies StatisticSdk by looking it up through Koin from the given Android component with the
 * caller's qualifier and parameters, and repeats that lookup on every invoke.
 */
package com.cyvidex.home.ui.fragment

import android.content.ComponentCallbacks
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class HomeFragmentStatisticSdkProvider(
    private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : Function0<StatisticSdk> {
    override fun invoke(): StatisticSdk = thisInject.get<StatisticSdk>(qualifier, parameters)
}
