/*
 * Looks up a String from Koin on every call, through the component's get with the given qualifier
 * and parameters. Without a matching definition, Koin throws.
 */
package com.cyvidex.express.ui.modify_order

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ModifyOrderActivityInjectString(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : (() -> String) {
    override fun invoke(): String {
        return thisInject.get<String>(qualifier, parameters)
    }
}
