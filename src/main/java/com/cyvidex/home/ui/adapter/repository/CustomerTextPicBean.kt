package com.cyvidex.home.ui.adapter.repository

import com.cyvidex.home.ui.adapter.CustomerServiceAdapter
import com.cyvidex.oasis.api.BaseRecyclerRepository

/**
 * Incoming greeting row (text with picture); the view type is fixed to CUSTOMER_RECEIVER_TEXT_PIC.
 */
class CustomerTextPicBean(var title: String?) : BaseRecyclerRepository(CustomerServiceAdapter.CUSTOMER_RECEIVER_TEXT_PIC)  {
}
