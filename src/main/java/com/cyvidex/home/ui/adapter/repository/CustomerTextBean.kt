/*
 * Holds a title and code as a recycler item of the receiver-text view type.
 */
package com.cyvidex.home.ui.adapter.repository

import com.cyvidex.home.ui.adapter.CustomerServiceAdapter
import com.cyvidex.oasis.api.BaseRecyclerRepository

class CustomerTextBean(var title: String?, var code: String?) : BaseRecyclerRepository(CustomerServiceAdapter.CUSTOMER_RECEIVER_TEXT)  {
}
