/*
 * Builds the rows of a customer-service conversation, where each row's view type picks one of five
 * holder classes and layouts. The host sets the callbacks and the isMexico flag as public fields
 * on the adapter. onCreateViewHolder hands their current values to the holders it builds, so they
 * must be set before the list first lays out; a later change reaches only holders created after
 * it. The nested interfaces are the contracts those holders call back through.
 */
package com.cyvidex.home.ui.adapter

import android.view.ViewGroup
import com.cyvidex.core.widget.recyclerview.adapter.BaseRecyclerViewAdapter
import com.cyvidex.core.widget.recyclerview.adapter.BaseRecyclerViewHolder
import com.cyvidex.home.R
import com.cyvidex.home.ui.adapter.viewholder.ReceiveCardViewHolder
import com.cyvidex.home.ui.adapter.viewholder.ReceiveTabViewHolder
import com.cyvidex.home.ui.adapter.viewholder.ReceiveTextPicViewHolder
import com.cyvidex.home.ui.adapter.viewholder.ReceiveTextViewHolder
import com.cyvidex.home.ui.adapter.viewholder.SendTextViewHolder
import com.cyvidex.oasis.api.BaseRecyclerRepository
import com.cyvidex.oasis.api.flash.model.MenuInsideItem
import com.cyvidex.oasis.api.flash.model.Order

/**
 * description 客服会话 adapter
 */
class CustomerServiceAdapter() : BaseRecyclerViewAdapter<BaseRecyclerRepository>() {
    /**
     * Passed only to tab-row holders (type 2).
     */
    var tabClick: TabCateRecyclerViewClick? = null
    var cardItemClick: CardItemClick? = null
    /**
     * Passed only to card rows, together with the order callbacks below.
     */
    var isMexico = false

    var onItemClick: ((Order) -> Unit)? = null
    var onModifyOrder: ((Order) -> Unit)? = null
    var onCancelClick: ((Order) -> Unit)? = null
    /**
     * Unlike the other card callbacks, this one takes a String rather than an Order.
     */
    var onCallClick: ((String) -> Unit)? = null
    var onScheduleClick: ((Order) -> Unit)? = null
    var onPayClick: ((Order) -> Unit)? = null
    /**
     * Passed only to plain received-text rows (type 4).
     */
    var phoneEmailClick: PhoneOrEmailClick? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): BaseRecyclerViewHolder<BaseRecyclerRepository> {
        // i is the view type. Types 1 and 3 get holders with no callbacks.
        when (i) {
            CUSTOMER_RECEIVER_TEXT_PIC -> {
                return ReceiveTextPicViewHolder(
                    parent,
                    R.layout.home_custom_list_item_1
                ) as BaseRecyclerViewHolder<BaseRecyclerRepository>
            }
            CUSTOMER_RECEIVER_TAB -> {
                return ReceiveTabViewHolder(
                    parent,
                    R.layout.home_custom_list_item_1_1, tabClick
                ) as BaseRecyclerViewHolder<BaseRecyclerRepository>
            }

            CUSTOMER_RECEIVER_TEXT -> {
                return ReceiveTextViewHolder(
                    parent,
                    R.layout.home_custom_list_item_3, phoneEmailClick
                ) as BaseRecyclerViewHolder<BaseRecyclerRepository>
            }
            CUSTOMER_SEND_TEXT -> {
                return SendTextViewHolder(
                    parent,
                    R.layout.home_custom_list_item_2
                ) as BaseRecyclerViewHolder<BaseRecyclerRepository>
            }
            CUSTOMER_RECEIVER_CARD -> {
                return ReceiveCardViewHolder(
                    parent,
                    R.layout.home_custom_list_item_5,
                    cardItemClick,
                    onItemClick,
                    onModifyOrder,
                    onCancelClick,
                    onCallClick,
                    onScheduleClick,
                    onPayClick,
                    isMexico
                ) as BaseRecyclerViewHolder<BaseRecyclerRepository>
            }
            else -> {
                // Any view type outside 1–5 falls back to the text-with-picture row used for type
                // 1.
                return ReceiveTextPicViewHolder(
                    parent,
                    R.layout.home_custom_list_item_1
                ) as BaseRecyclerViewHolder<BaseRecyclerRepository>
            }
        }
    }

    /**
     * View-type codes matched in onCreateViewHolder. If two shared a value, the earlier branch of
     * the when would take both.
     */
    companion object {
        val CUSTOMER_RECEIVER_TEXT_PIC = 1
        val CUSTOMER_RECEIVER_TAB = 2
        val CUSTOMER_SEND_TEXT = 3
        val CUSTOMER_RECEIVER_TEXT = 4
        val CUSTOMER_RECEIVER_CARD = 5
    }


    interface TabCateRecyclerViewClick {
        fun itemViewClick(menuItem: MenuInsideItem?)
    }

    /**
     * Declared as a fun interface, so a Kotlin lambda can be assigned to cardItemClick directly.
     */
    fun interface CardItemClick {
        fun viewMoreClick()
    }

    /**
     * Four actions a received-text row can report; phoneEmailClick delivers both values in one
     * call.
     */
    interface PhoneOrEmailClick {
        fun phoneEmailClick(phone: String, email: String)
        fun phoneItemClick(phoneTile: String)
        fun complaintClick()
        fun feedBackClick()
    }

}
