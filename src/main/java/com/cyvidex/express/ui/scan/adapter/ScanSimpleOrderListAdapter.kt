/*
 * Displays plain strings, one per row, in the waybillNo view of item_scan_simple_order, and rows
 * have no click handling. The owner passes the full list to setData, which replaces the current
 * one and redraws every row.
 */
package com.cyvidex.express.ui.scan.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ItemScanSimpleOrderBinding

class ScanSimpleOrderListAdapter : RecyclerView.Adapter<ScanSimpleOrderListAdapter.ViewHolder>() {

    /**
     * Empty until setData is called, so getItemCount is 0 and no row is bound.
     */
    private var orders: List<String> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<String>) {
        this.orders = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderItem = orders[position]
        with(holder.binding) {
            // The string is shown unchanged, so an empty string gives a blank row.
            waybillNo.text = orderItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemScanSimpleOrderBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_scan_simple_order, parent, false)
            )
        )
    }

    class ViewHolder(val binding: ItemScanSimpleOrderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
