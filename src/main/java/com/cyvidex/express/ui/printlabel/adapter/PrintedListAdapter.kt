/*
 * Shows a read-only list of PrintLabel entries, one row per label. Each row holds the waybill
 * number, the consignor and consignee contact and city, the status text and the creation date. The
 * owner replaces the whole list through setItems. Each row's copy area puts its waybill number on
 * the clipboard, logs a statistics event and shows a toast, and rows offer no selection.
 */
package com.cyvidex.express.ui.printlabel.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.utils.ClipboardUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ItemPrintedLabelBinding
import com.cyvidex.oasis.api.order.model.PrintLabel
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk

class PrintedListAdapter(
    val statisticSdk: StatisticSdk
) : RecyclerView.Adapter<PrintedListAdapter.ViewHolder>() {

    /**
     * Null until setItems runs, so getItemCount returns 0 and onBindViewHolder is never reached
     * with a null list.
     */
    private var items: List<PrintLabel>? = null
    override fun getItemCount() = items?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<PrintLabel>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * On bind view holder.
     *
     * @param holder View holder
     * @param position Item position
     * @see RecyclerView.Adapter.onBindViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderItem = items?.get(position)
        if (orderItem != null) {
            with(holder.binding) {
                tvFrom.text = toLocalString("S07M04_01_005")
                tvTo.text = toLocalString("S07M04_01_006")
                waybillNo.text = orderItem.waybillNo
                consignorContact.text = orderItem.consignorContact
                consignorCity.text = orderItem.consignorCity
                consigneeContact.text = orderItem.consigneeContact
                consigneeCity.text = orderItem.consigneeCity
                orderStatusDesc.text = orderItem.orderStatusDesc
                // Shows the toLocalString text, a colon and then the raw createDate, so label L
                // and date D show as "L:D".
                createDate.text =
                    toLocalString("S07M02_02_019") + ":" + orderItem.createDate
                // Reads waybillNo.text from the bound view, so the copied value is whatever this
                // row last displayed.
                layoutCopy.setOnClickListener {
                    statisticSdk.logEvent("e_booking_printed_copy")
                    ClipboardUtils.copyText(
                        holder.itemView.context,
                        waybillNo.text
                    )
                    ToastUtils.show(it.context, toLocalString("S07M07_01_028"), success = true)
                }
            }
        }
    }

    /**
     * Creates the view holder.
     *
     * @param parent View group
     * @param viewType Item view type
     * @return view holder
     * @see RecyclerView.Adapter.onCreateViewHolder
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemPrintedLabelBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_printed_label, parent, false)
        )
    )

    class ViewHolder(val binding: ItemPrintedLabelBinding) : RecyclerView.ViewHolder(binding.root)
}
