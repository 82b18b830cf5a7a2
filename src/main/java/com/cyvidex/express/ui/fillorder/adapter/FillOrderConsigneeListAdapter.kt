/*
 * Backs a RecyclerView list of consignee entries. The caller hands in the whole list through
 * setItems, and each row is drawn by FillOrderConsigneeListViewHolder, which receives the row
 * position and both click callbacks at bind time.
 */
package com.cyvidex.express.ui.fillorder.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.express.ui.fillorder.adapter.viewholder.FillOrderConsigneeListViewHolder
import com.cyvidex.oasis.api.order.model.ConsigneeInfo

class FillOrderConsigneeListAdapter : RecyclerView.Adapter<FillOrderConsigneeListViewHolder>() {

    private var items = arrayListOf<ConsigneeInfo>()

    /**
     * Keeps the given list itself rather than a copy, then redraws every row.
     */
    fun setItems(items: ArrayList<ConsigneeInfo>) {
        this.items = items
        notifyDataSetChanged()
    }

    var onClickItemListener: ((item: ConsigneeInfo, position: Int) -> Unit)? = null

    var onClickDeleteListener: ((item: ConsigneeInfo, position: Int) -> Unit)? = null

    /**
     * Read only when a holder is created, so set it before rows are built; existing holders keep
     * the value they were made with.
     */
    var isMexico = false

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FillOrderConsigneeListViewHolder, position: Int) {
        items[position]?.let { item ->
            holder.bind(position, item, onClickItemListener, onClickDeleteListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FillOrderConsigneeListViewHolder {
        return FillOrderConsigneeListViewHolder.create(parent, isMexico)
    }
}
