/*
 * Adapts a plain lambda into a LiveData Observer that forwards each value. Equality and hash
 * follow the wrapped function, so two wrappers around one lambda match, which lets removeObserver
 * find the registered one.
 */
package com.cyvidex.express.ui.modify_order

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ModifyOrderActivityObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
