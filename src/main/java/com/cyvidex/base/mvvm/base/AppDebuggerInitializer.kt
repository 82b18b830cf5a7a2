package com.cyvidex.base.mvvm.base

import android.app.Application
import android.content.Context

import y3.a_2

class AppDebuggerInitializer : a_2<AppDebuggerInitializer> {

    lateinit var mApplication: Application

    override fun create(context: Context): AppDebuggerInitializer {
        // The application context is cast to Application, and mApplication throws if read before
        // create runs.
        mApplication = context.applicationContext as Application
        return this
    }

    /**
     * An empty list declares no other initializers that must run first.
     */
    override fun dependencies(): MutableList<Class<out a_2<*>>> {
        return java.util.ArrayList<Class<out a_2<*>>>()
    }
}
