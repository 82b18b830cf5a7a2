/*
 * Wraps an optional list of menu items as a recycler item tagged with the adapter's receiver-tab
 * view type.
 */
package com.cyvidex.home.ui.adapter.repository

import com.cyvidex.home.ui.adapter.CustomerServiceAdapter
import com.cyvidex.oasis.api.BaseRecyclerRepository
import com.cyvidex.oasis.api.flash.model.MenuItem

class CustomerTabBean(source: ArrayList<MenuItem>?) : BaseRecyclerRepository(CustomerServiceAdapter.CUSTOMER_RECEIVER_TAB)  {
     var menus: ArrayList<MenuItem>? = source
}
