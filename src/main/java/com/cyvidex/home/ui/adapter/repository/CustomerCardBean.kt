/*
 * Wraps an optional list of orders as a recycler item whose view type is the adapter's
 * receiver-card constant.
 */
package com.cyvidex.home.ui.adapter.repository

import com.cyvidex.home.ui.adapter.CustomerServiceAdapter
import com.cyvidex.oasis.api.BaseRecyclerRepository
import com.cyvidex.oasis.api.flash.model.Order

class CustomerCardBean(source: ArrayList<Order>?) : BaseRecyclerRepository(CustomerServiceAdapter.CUSTOMER_RECEIVER_CARD)  {
     var cards: ArrayList<Order>? = source
}
