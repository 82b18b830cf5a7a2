/*
 * Base fragment that builds a loading dialog lazily, drives it from loadingObserver and shows a
 * network-lost toast. The dialog is dismissed in onStop, before the fragment's own stop handling
 * runs.
 */
package com.cyvidex.core.ui

import androidx.fragment.app.Fragment
import com.google.android.material.R
import com.cyvidex.core.dialog.LoadingDialog
import com.cyvidex.core.event.EventObserver
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.resource.toLocalString

open class BaseFragment : Fragment() {
    private var loadingDialog: LoadingDialog? = null

    val loadingObserver = EventObserver<Boolean> { toggleLoading(it) }

    /**
     * The getter under its Java name, which the subclasses call.
     */
    @JvmName("loadingObserverOf")
    fun getLoadingObserver(): EventObserver<Boolean> = loadingObserver

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onStop() {
        hideLoading()
        super.onStop()
    }

    /**
     * The default is false, so showLoading() does nothing unless true is passed; toggleLoading
     * passes true to show the dialog.
     */
    fun showLoading(cancelable: Boolean = false) {
        if (cancelable) {
            if (loadingDialog == null) {
                // With no activity the dialog stays null and nothing is shown; the next call tries
                // to build it again.
                loadingDialog = activity?.let {
                    LoadingDialog(
                        it,
                        R.style.ThemeOverlay_MaterialComponents_Dialog
                    )
                }
            }

            loadingDialog?.setCanceledOnTouchOutside(false)
            loadingDialog?.show()
        }
    }

    fun showNetworkLostTips() {
        // Shows nothing when the fragment has no context.
        context?.let {
            val text = "S07M06_01_030".toLocalString()
            ToastUtils.show(it, text)
        }
    }

    private fun toggleLoading(loading: Boolean) {
        if (loading) {
            showLoading(true)
        } else {
            hideLoading()
        }
    }

}
