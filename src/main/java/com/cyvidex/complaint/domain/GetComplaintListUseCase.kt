/*
 * Passes list type, page and page size straight to the flash repository and returns that page of
 * orders paired with its paging info.
 */
package com.cyvidex.complaint.domain

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.Order

class GetComplaintListUseCase(private val flashRepository: FlashRepository) {

     suspend fun getComplaintList(listType:String,page:Int,pageSize:Int)
        : Result<Pair<List<Order>,PageInfo>> = flashRepository.getComplaintList(listType,page,pageSize)
}
