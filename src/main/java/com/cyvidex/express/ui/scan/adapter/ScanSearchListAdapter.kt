/*
 * Lists ScanPrintSearchWaybillNo results by their waybill number and reports taps to the owner.
 * setData swaps in a new list and redraws all rows. If onClickItemListener is set, it receives the
 * tapped entry with its bound position.
 */
package com.cyvidex.express.ui.scan.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ItemScanSearchBinding
import com.cyvidex.oasis.api.order.model.ScanPrintSearchWaybillNo

class ScanSearchListAdapter : RecyclerView.Adapter<ScanSearchListAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var items: List<ScanPrintSearchWaybillNo> = mutableListOf()

    var onClickItemListener: ((ScanPrintSearchWaybillNo, Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<ScanPrintSearchWaybillNo>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderItem = items[position]
        with(holder.binding) {
            waybillNo.text = orderItem.waybillNo
            // The entry and the position are captured when the row binds. With no listener set,
            // taps do nothing.
            root.setOnClickListener {
                onClickItemListener?.invoke(orderItem, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemScanSearchBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_scan_search, parent, false)
            )
        )
    }

    class ViewHolder(val binding: ItemScanSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
