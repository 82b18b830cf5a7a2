/*
 * Captures the Application during androidx.startup and exposes it through this initializer
 * instance, which needs no other initializers first.
 */
package com.cyvidex.base.mvvm.base

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

class AppDebuggerInitializer : Initializer<AppDebuggerInitializer> {

    lateinit var mApplication: Application

    override fun create(context: Context): AppDebuggerInitializer {
        // Reading mApplication before create has run throws, because it is lateinit.
        mApplication = context.applicationContext as Application
        return this
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return java.util.ArrayList<Class<out Initializer<*>>>()
    }
}
