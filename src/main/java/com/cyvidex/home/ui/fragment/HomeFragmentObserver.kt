/*
 * Adapts a plain Kotlin function into a LiveData Observer, passing each emitted value to it
 * unchanged.
 */
package com.cyvidex.home.ui.fragment

import kotlin.jvm.internal.FunctionAdapter

private class HomeFragmentObserver(private val function: Function1<*, Unit>) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    /**
     * The parameter type is erased, so any value gets through the cast; a value of the wrong type
     * fails inside the function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) = (function as Function1<Any?, Unit>).invoke(value)
    /**
     * Adapters that wrap the same function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is androidx.lifecycle.Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return (functionDelegate == other.functionDelegate)
    }
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
