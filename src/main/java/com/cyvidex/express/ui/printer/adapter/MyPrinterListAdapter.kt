/*
 * Shows saved printers in a RecyclerView, each row with its name, a check icon that reflects
 * whether it is connected, and a delete button. Callers replace the whole list through setItems,
 * which triggers a full rebind, and react to rows through the onClickItem and onDeleteListener
 * callbacks.
 */
package com.cyvidex.express.ui.printer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvidex.bluetooth_printer.local.model.PrinterInfo
import com.cyvidex.core.R
import com.cyvidex.express.databinding.ItemMyPrinterBinding

class MyPrinterListAdapter: RecyclerView.Adapter<MyPrinterListAdapter.ViewHolder>() {

    private var items: List<PrinterInfo?>? = null

    /**
     * 点击
     */
    var onClickItem: ((PrinterInfo) -> Unit)? = null
    /**
     * 删除
     */
    var onDeleteListener: ((PrinterInfo) -> Unit)? = null

    override fun getItemCount(): Int {
        // No list yet means zero rows; null entries inside a list still count as rows.
        return if (items != null) items!!.size else 0
    }

    fun setItems(items: List<PrinterInfo?>) {
        this.items = items
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = items?.get(i)
        // Null entries bind nothing. The handlers are set again on every bind so they capture the
        // item at the current position, and they read the callback properties at click time, so
        // callbacks assigned later still take effect.
        item?.let {
            holder.binding.tvName.text = it.name
            if (item.isConnected) {
                // The check icons come from the core module's R, while the row layout comes from
                // the express module's R.
                holder.binding.ivCheckStatus.setImageResource(R.drawable.ic_check)
            } else {
                holder.binding.ivCheckStatus.setImageResource(R.drawable.ic_uncheck)
            }
            holder.binding.ivDelete.setOnClickListener {
                onDeleteListener?.invoke(item)
            }
            holder.itemView.setOnClickListener {
                onClickItem?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            ItemMyPrinterBinding.bind(
                LayoutInflater.from(viewGroup.context)
                    .inflate(com.cyvidex.express.R.layout.item_my_printer, viewGroup, false)
            )
        )
    }

    class ViewHolder(val binding: ItemMyPrinterBinding) : RecyclerView.ViewHolder(binding.root)

}
