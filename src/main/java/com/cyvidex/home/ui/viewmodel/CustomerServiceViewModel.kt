/*
 * Loads a customer service index and sends customer service messages through GetOrderListUseCase.
 * Each successful result goes out through a read-only LiveData, and only this class can write to
 * it through its private MutableLiveData. Both calls run through BaseViewModel's handleResult. Any
 * result that is not Result.Success goes to handleError and leaves the LiveData unchanged. The
 * class also reads the logged-in user to check whether their country code is MEX.
 */
package com.cyvidex.home.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.home.domain.GetOrderListUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.CustomerServiceIndexResponse
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendRequest
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendResponse
import java.util.ArrayList

class CustomerServiceViewModel(
    private val loggedUseCase: LoggedUseCase, private val getOrderListUseCase: GetOrderListUseCase
) : BaseViewModel() {

    private val _customerServiceIndexResponse = MutableLiveData<CustomerServiceIndexResponse>()
    val customerServiceIndexResponse: LiveData<CustomerServiceIndexResponse> =
        _customerServiceIndexResponse

    private val _customerServiceSendResponse =
        MutableLiveData<ArrayList<CustomerServiceSendResponse>>()
    val customerServiceSendResponse: LiveData<ArrayList<CustomerServiceSendResponse>> =
        _customerServiceSendResponse

    /**
     * Content and code, either of which may be null, go into a single request.
     */
    fun customerServiceSend(content: String?, code: String?) {
        handleResult(block = {
            getOrderListUseCase.customerServiceSend(
                CustomerServiceSendRequest(
                    content,
                    code
                )
            )
        }, onFinished = { it ->
            when (it) {
                is Result.Success -> {
                    // A success replaces the whole stored list, so observers get only the latest
                    // response list and never a list built up over several sends.
                    _customerServiceSendResponse.value = it.data
                }
                else -> {
                    handleError(it)
                }
            }
        })
    }

    /**
     * Observers get the index only after a successful call, and a failure keeps the previous
     * index.
     */
    fun getCustomerService() {
        handleResult(block = {
            getOrderListUseCase.getCustomerService()
        }, onFinished = {
            when (it) {
                is Result.Success -> {
                    _customerServiceIndexResponse.value = it.data
                }

                else -> handleError(it)
            }
        })
    }

    fun getLoggedInUser()= loggedUseCase.getLoggedInUser()

    /**
     * A null user or null country counts as not Mexico, and only the exact case-sensitive string
     * MEX counts as Mexico.
     */
    fun isMexico(): Boolean {
        if (getLoggedInUser()?.country == "MEX"){
            return true
        }
        return false
    }

}
