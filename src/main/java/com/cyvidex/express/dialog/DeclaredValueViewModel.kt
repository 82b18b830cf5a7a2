/*
 * Loads check info for the logged-in user's country under one fixed code and publishes the first
 * returned entry through checkInfoLiveData for observers. The user is read again from
 * loggedUseCase on each access, so both the request and itemValueTitle use the login current at
 * call time.
 */
package com.cyvidex.express.dialog

import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.OrderRepository
import com.cyvidex.oasis.api.order.model.GetCheckInfoByCodeReq
import com.cyvidex.oasis.api.order.model.GetCheckInfoByCodeRes
import com.cyvidex.oasis.resource.toLocalString

/**
 * 申报相关 ViewModel
 * @property loggedUseCase LoggedUseCase
 */
class DeclaredValueViewModel(val loggedUseCase: LoggedUseCase , private val orderRepository: OrderRepository):BaseViewModel(){

    //--------------------------------------LiveData--------------------------------------------
    val checkInfoLiveData = MutableLiveData<GetCheckInfoByCodeRes>()

    //--------------------------------------数据属性--------------------------------------------

    val loggedInUser
        get() = loggedUseCase.getLoggedInUser()

    //--------------------------------------网络请求方法--------------------------------------------

    /**
     * 获取当前申报价值
     */
    fun getCheckInfoByOrder() {
        // With no logged-in user, the country sent is null; the request always asks for this
        // single code.
        val request = GetCheckInfoByCodeReq(loggedInUser?.country, arrayOf("S07M09_01_040"))
        handleResult(block = { orderRepository.getCheckInfoByCode(request) }) { result ->
            if (result is Result.Success) {
                // A success with null data is treated the same as an empty list.
                val list = result.data ?: emptyList()
                // An empty result leaves checkInfoLiveData at its previous value, so observers
                // keep whatever was shown before.
                if (list.isNotEmpty()) {
                    checkInfoLiveData.value = list[0]
                }
            } else {
                // Any non-success result goes to the base class error handling instead of touching
                // the LiveData.
                handleError(result)
            }
        }
    }


    /**
     * The key is chosen by country: a user with country "MAS" gets S07M09_01_051, and every other
     * user, including none, gets S07M09_01_040.
     */
    val itemValueTitle get() = if(isMalaysia()) toLocalString("S07M09_01_051") else toLocalString("S07M09_01_040")
    fun isMalaysia() = loggedInUser?.country == "MAS"
}
