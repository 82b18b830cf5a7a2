/*
 * Fetches the parcel order counts through the use case and exposes them as read-only LiveData. A
 * successful result replaces the stored response, while any other result goes to handleError and
 * leaves the last value in place.
 */
package com.cyvidex.myparcel.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.myparcel.domain.GetMyPackageCountUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.MyOrderCountResponse

class ParcelStatusViewModel(
    private val getMyPackageCountUseCase: GetMyPackageCountUseCase
) : BaseViewModel() {

    private val _myOrderCountResponse = MutableLiveData<MyOrderCountResponse>()
    val myOrderCountResponse: LiveData<MyOrderCountResponse> = _myOrderCountResponse

    fun getMyPackageCount() {
        handleResult(block = {
            getMyPackageCountUseCase.getMyPackageCountV2()
        }) { result ->
            if (result is Result.Success) {
                // LiveData.setValue must run on the main thread, unlike postValue.
                _myOrderCountResponse.value = result.data
            } else {
                handleError(result)
            }
        }
    }
}
