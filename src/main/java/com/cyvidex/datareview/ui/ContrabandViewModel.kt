/*
 * Gives the tip screen two things: a web page URL built from a base URL and the logged-in user's
 * country, and approval info fetched through GetApprovalInfoUseCase and exposed as read-only
 * LiveData.
 */
package com.cyvidex.datareview.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.GetApprovalInfoUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.ApprovalInfo

class ContrabandViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getApprovalInfoUseCase: GetApprovalInfoUseCase
) : BaseViewModel() {

    fun getPageUrl(baseUrl: String): String {
        // The base URL must end with a slash, since the path is appended directly. With no
        // logged-in user, %s formats null as the text "null".
        return String.format(
            "${baseUrl}webview/weijin.html?country=%s",
            loggedUseCase.getLoggedInUser()?.country
        )
    }

    private val _approvalInfo = MutableLiveData<ApprovalInfo>()
    val approvalInfo: LiveData<ApprovalInfo> = _approvalInfo


    fun loadApprovalInfo() {
        handleResult(
            block = {
                getApprovalInfoUseCase.getApprovalInfo()
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    // A Success publishes its data, and !! throws if that data is null. Any other
                    // result goes to handleError and leaves the LiveData unchanged.
                    _approvalInfo.value = result.data!!
                } else {
                    handleError(result)
                }
            }
        )
    }


}
