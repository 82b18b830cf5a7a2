/*
 * Keeps the Application for network code. Call create before reading mApplication, or the read
 * throws.
 */
package com.cyvidex.oasis.api

import android.app.Application
import android.content.Context

object NetworkContext {

    lateinit var mApplication: Application

    fun create(context: Context) {
        mApplication = context.applicationContext as Application
    }
}
