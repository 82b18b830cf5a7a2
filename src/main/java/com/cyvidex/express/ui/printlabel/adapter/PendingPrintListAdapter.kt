/*
 * Shows a list of CheckPrintLabel entries. Each row is filled from the entry's printLabel and
 * carries a check or uncheck icon. The owner supplies data through setItems and receives row taps
 * through onChangeCheckStatusListener. The adapter flips the icon on a tap but leaves the
 * isChecked flag for that listener to update. A copy area on each row puts the row's waybill
 * number on the clipboard, logs a statistics event and shows a toast.
 */
package com.cyvidex.express.ui.printlabel.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.R
import com.cyvidex.core.utils.ClipboardUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.databinding.ItemPendingPrintLabelBinding
import com.cyvidex.express.ui.printlabel.CheckPrintLabel
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk

class PendingPrintListAdapter(
    val statisticSdk: StatisticSdk
) : RecyclerView.Adapter<PendingPrintListAdapter.ViewHolder>() {

    /**
     * Null until setItems is first called, so getItemCount reports 0 and no row is bound before
     * then.
     */
    private var items: List<CheckPrintLabel>? = null
    /**
     * Receives the adapter position captured when the row was bound. It is the only way a row tap
     * reaches the owner.
     */
    var onChangeCheckStatusListener: ((Int) -> Unit)? = null
    override fun getItemCount() = items?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<CheckPrintLabel>) {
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
                waybillNo.text = orderItem.printLabel.waybillNo
                consignorContact.text = orderItem.printLabel.consignorContact
                consignorCity.text = orderItem.printLabel.consignorCity
                consigneeContact.text = orderItem.printLabel.consigneeContact
                consigneeCity.text = orderItem.printLabel.consigneeCity
                orderStatusDesc.text = orderItem.printLabel.orderStatusDesc
                // Joins the toLocalString text and the raw createDate with a colon, so label L and
                // date D show as "L:D".
                createDate.text =
                    toLocalString("S07M02_02_019") + ":" + orderItem.printLabel.createDate
                layoutCopy.setOnClickListener {
                    statisticSdk.logEvent("e_booking_tobeprinted_copy")
                    // Copies the text shown in the waybillNo view, which was set from
                    // printLabel.waybillNo during this bind.
                    ClipboardUtils.copyText(
                        holder.itemView.context,
                        waybillNo.text
                    )
                    ToastUtils.show(it.context, toLocalString("S07M07_01_028"), success = true)
                }
                // check
                if (orderItem.isChecked) {
                    ivCheck.setImageResource(R.drawable.ic_check)
                } else {
                    ivCheck.setImageResource(R.drawable.ic_uncheck)
                }
                // Flips the icon at once from the isChecked value read at bind time, without
                // changing the item. A later setItems or rebind redraws the icon from whatever
                // isChecked holds then.
                holder.itemView.setOnClickListener {
                    if (orderItem.isChecked) {
                        ivCheck.setImageResource(R.drawable.ic_uncheck)
                    } else {
                        ivCheck.setImageResource(R.drawable.ic_check)
                    }
                    onChangeCheckStatusListener?.invoke(position)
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
        ItemPendingPrintLabelBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(com.cyvidex.express.R.layout.item_pending_print_label, parent, false)
        )
    )

    class ViewHolder(val binding: ItemPendingPrintLabelBinding) :
        RecyclerView.ViewHolder(binding.root)
}
