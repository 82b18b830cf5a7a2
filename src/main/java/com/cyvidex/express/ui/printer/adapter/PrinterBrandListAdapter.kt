/*
 * Displays the supported printer brands, with each row showing the brand's icon and name from
 * resource ids. The list is replaced as a whole through setItems, which redraws every row; rows
 * have no click handling.
 */
package com.cyvidex.express.ui.printer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvidex.express.R
import com.cyvidex.express.databinding.ItemPrinterBrandBinding
import com.cyvidex.express.ui.printer.model.PrinterBrand

class PrinterBrandListAdapter : RecyclerView.Adapter<PrinterBrandListAdapter.ViewHolder>() {
    private var items: List<PrinterBrand>? = null
    override fun getItemCount(): Int {
        // Zero rows until setItems is first called.
        return if (items != null) items!!.size else 0
    }

    fun setItems(items: List<PrinterBrand>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = items?.get(i)
        item?.let {
            // setText and setImageResource resolve the resource ids held by PrinterBrand, as
            // SearchPrinterViewModel fills them in.
            holder.binding.tvBrandName.setText(it.brandNameRes)
            holder.binding.ivBrandIcon.setImageResource(it.brandIconRes)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            ItemPrinterBrandBinding.bind(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_printer_brand, viewGroup, false)
            )
        )
    }

    class ViewHolder(val binding: ItemPrinterBrandBinding) : RecyclerView.ViewHolder(binding.root)
}
