/*
 * Holds the zipcodes of one country and the subset that matches a search keyword.
 * getZipcodeListByCountry loads the list through handleResult and stores it twice. zipCodeList
 * keeps the full copy, while _zipcodes, exposed as zipcodes, is what observers display.
 * refreshItems filters the full copy into _zipcodes, so it only yields items after a successful
 * load.
 */
package com.cyvidex.address.ui.zipcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.AddressRemoteDataSource
import com.cyvidex.oasis.api.login.model.LoggedInUser

class ZipcodeViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val addressRemoteDataSource: AddressRemoteDataSource
) : BaseViewModel() {

    private val _zipcodes = MutableLiveData<List<String>>()
    val zipcodes: LiveData<List<String>>
        get() = _zipcodes
    /**
     * The full, unfiltered list is kept private, so every filter starts again from all zipcodes.
     */
    private val zipCodeList = MutableLiveData<List<String>>()

    fun getLoggedInUser(): LoggedInUser? = loggedUseCase.getLoggedInUser()

    fun getZipcodeListByCountry(country: String) {
        handleResult(
            block = {
                addressRemoteDataSource.getZipcodeList(country)
            },
            onFinished = { result: Result<List<String>> ->
                if (result is Result.Success) {
                    // A successful result with null data is stored as an empty list. A failure
                    // goes to handleError and leaves both lists unchanged.
                    zipCodeList.value = result.data ?: emptyList()
                    _zipcodes.value = result.data ?: emptyList()
                } else {
                    handleError(result)
                }
            }
        )
    }

    fun refreshItems(keyWorld: String) {
        val mutableList: List<String> = if (keyWorld.isNotEmpty()) {
            // Filtering is case-sensitive, unlike the highlight in ZipcodeViewHolder. Before any
            // load the value is null, so the result is empty.
            zipCodeList.value?.filter { it.contains(keyWorld) } ?: emptyList()
        } else {
            // An empty keyword restores the full list.
            zipCodeList.value ?: emptyList()
        }
        _zipcodes.value = mutableList
    }
}
