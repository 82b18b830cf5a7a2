/*
 * Loads contact addresses page by page and saves address updates, publishing results through
 * LiveData. refresh requests page 1 and loadMore requests the page after the last one the server
 * reported. fetchAddressList runs the use case through handleResult and, on success, appends the
 * page to an accumulated list that is cleared whenever the response reports page 1. After each
 * response, noMoreData is recomputed from the latest page info. updateAddress emits the submitted
 * address on updateOps once the update succeeds.
 */
package com.cyvidex.address.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.address.domain.GetAddressListUseCase
import com.cyvidex.address.domain.UpdateAddressUseCase
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.login.model.LoggedInUser

class AddressViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getAddressListUseCase: GetAddressListUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase
) : BaseViewModel() {

    /**
     * Set only from successful responses, so after a failure loadMore and noMoreData keep using
     * the last good page info.
     */
    private var pageInfo: PageInfo? = null
    /**
     * Accumulates every loaded page in order. Only copies of it are published.
     */
    private val lists = arrayListOf<Address>()
    private val _items: MutableLiveData<List<Address>> = MutableLiveData()
    val items: LiveData<List<Address>> = _items

    private val _noMoreData: MutableLiveData<Boolean> = MutableLiveData()
    val noMoreData: LiveData<Boolean> = _noMoreData

    private var currentPage = 1

    private val _updateOps: MutableLiveData<Address> = MutableLiveData()
    val updateOps: LiveData<Address> = _updateOps

    private fun fetchAddressList(
        contactsType: Int,
        query: String? = null,
        currentPage: Int,
        showCount: Int = 10
    ) {
        handleResult(
            block = {
                getAddressListUseCase.fetchAddressList(
                    type = contactsType,
                    page = currentPage,
                    pageSize = showCount,
                    keywords = query
                )
            },
            onFinished = {
                if (it is Result.Success) {
                    val data = it.data
                    // The result pairs the page's addresses with its PageInfo. A null payload is
                    // treated as an empty page.
                    pageInfo = data?.second
                    val addressList = data?.first ?: emptyList()
                    // Clearing depends on the page the server reports, not the page requested. If
                    // pageInfo is null, the new items are appended to the old ones.
                    if (pageInfo?.currentPage == 1) {
                        lists.clear()
                    }
                    if (addressList.isNotEmpty()) {
                        lists.addAll(addressList)
                    }
                    // Publishing a fresh copy gives observers a new list instance, since
                    // ListAdapter.submitList ignores a list identical to the one it already holds.
                    _items.value = lists.toList()
                } else {
                    handleError(it)
                }
                pageInfo?.let { pageInfo ->
                    _noMoreData.value =
                        pageInfo.totalResult <= pageInfo.currentPage * pageInfo.showCount
                }

            })
    }

    fun getCurrentCountry(): String? {
        return getLoggedInUser()?.country
    }

    fun getLoggedInUser(): LoggedInUser? {
        return loggedUseCase.getLoggedInUser()
    }

    fun loadMore(consignorType: Int, query: String? = null) {
        // With no page info yet, this requests page 1, so it behaves like refresh.
        currentPage = (pageInfo?.currentPage ?: 0) + 1
        fetchAddressList(consignorType, query, currentPage)
    }

    fun refresh(consignorType: Int, query: String? = null) {
        currentPage = 1
        fetchAddressList(consignorType, query, currentPage)
    }

    fun updateAddress(address: Address) {
        // The loading indicator is shown for this call. On success, the address that was passed in
        // is emitted, not a server copy.
        handleResult(
            needLoading = true,
            block = { updateAddressUseCase.updateAddress(address) },
            onFinished = {
                if (it is Result.Success) {
                    _updateOps.value = address
                } else {
                    handleError(it)
                }
            })

    }
}
