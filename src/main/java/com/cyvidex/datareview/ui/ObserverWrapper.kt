package com.cyvidex.datareview.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer], comparing equal to any other
 * adapter that wraps the same function.
 */
internal class ObserverWrapper<T : Any>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {

    /**
     * Equality rests only on the wrapped function, so two adapters built around the same lambda
     * count as one observer, e.g. when removing it.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hash from the same delegate that equals compares, keeping equal adapters in the same bucket.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T?) {
        function(value)
    }


    override fun getFunctionDelegate(): Function<*> {
        return function
    }

}
