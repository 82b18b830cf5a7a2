/*
 * Adapts a plain function to a LiveData observer whose identity follows the wrapped function.
 */
package com.cyvidex.express.ui.fillorder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<A>(private val function: (A) -> Unit) : Observer<A>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Any other observer that is also a FunctionAdapter with an equal delegate counts as equal, so
     * removing an observer works by function.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) &&
            functionDelegate == (other as FunctionAdapter).functionDelegate
    }
    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(value: A) = function(value)
}
