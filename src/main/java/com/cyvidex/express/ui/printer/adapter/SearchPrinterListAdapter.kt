/*
 * Lists Bluetooth devices found during a printer search, showing each device's name and hardware
 * address. setItem replaces the list and redraws all rows. A tap on a row passes its device to
 * onClickItem.
 */
package com.cyvidex.express.ui.printer.adapter

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvidex.express.R
import com.cyvidex.express.databinding.ItemSearchPrinterBinding

class SearchPrinterListAdapter : RecyclerView.Adapter<SearchPrinterListAdapter.ViewHolder>() {

    private var items: List<BluetoothDevice?>? = null

    /**
     * 点击
     */
    var onClickItem: ((BluetoothDevice?) -> Unit)? = null

    override fun getItemCount(): Int {
        // Zero rows before setItem is called; null devices inside the list still take a row.
        return if (items != null) items!!.size else 0
    }

    fun setItem(items: List<BluetoothDevice?>) {
        this.items = items
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = items?.get(i)
        item?.let {
            // The device name can be null, in which case the text view shows nothing.
            holder.binding.tvName.text = it.name
            holder.binding.tvAddress.text = it.address
            // The listener is set again on each bind so a recycled row reports the device now at
            // its position.
            holder.itemView.setOnClickListener {
                onClickItem?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            ItemSearchPrinterBinding.bind(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_search_printer, viewGroup, false)
            )
        )
    }

    class ViewHolder(val binding: ItemSearchPrinterBinding) : RecyclerView.ViewHolder(binding.root)

}
