/*
 * Lists parcel orders as cards through a ListAdapter that diffs by waybill number, and forwards
 * button taps to callbacks set by the caller. onBindViewHolder decides for each position whether
 * the card shows a category title and whether its tips row is checked, then copies the adapter's
 * callbacks onto the holder. ParcelViewHolder.bind fills the texts and sets the visibility of each
 * optional view from the order's allow flags in every branch, so a recycled card never keeps a
 * button from its previous order. isHome and isMexico are plain fields read at bind time, so
 * changing them affects only rows bound afterwards.
 */
package com.cyvidex.core.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.R
import com.cyvidex.core.databinding.MyparcelListItemParcelBinding
import com.cyvidex.core.utils.ClipboardUtils
import com.cyvidex.core.utils.DateUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.flash.model.Allow
import com.cyvidex.oasis.api.flash.model.Group
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.resource.toLocalString

/**
 *包裹Adapter
 */
class ParcelAdapter : ListAdapter<Order, ParcelAdapter.ParcelViewHolder>(DIFF) {
    /**
     * Invoked with the bound order when the card itself is tapped.
     */
    var onItemClick: ((Order) -> Unit)? = null

    var onModifyOrder: ((Order) -> Unit)? = null

    var onCancelClick: ((Order) -> Unit)? = null

    /**
     * Receives the courier phone number, not the order, and fires only when the order's daPhone is
     * non-null.
     */
    var onCallClick: ((String) -> Unit)? = null

    var onScheduleClick: ((Order) -> Unit)? = null

    var onPayClick: ((Order) -> Unit)? = null

    /**
     * When true, a card shows a category title at row 0 and wherever groupDesc differs from the
     * row above, and the tips row stays hidden. When false, no titles are shown and row 0 may show
     * tips.
     */
    var isHome = true
    /**
     * Only gates the pay button, which appears when this is true and the order allows payment.
     */
    var isMexico = false

    companion object {
        /**
         * Rows with the same waybillNo are treated as one item. Contents are compared with equals,
         * so any changed field rebinds that card.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Order>() {
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem.waybillNo == newItem.waybillNo
            }

            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Example for the home list: groupDesc values A, A, B give titles on rows 0 and 2 only. Home
     * rows pass -1 as position, so bind never shows tips there. Non-home rows pass their real
     * position and never get a title.
     */
    override fun onBindViewHolder(holder: ParcelViewHolder, position: Int) {
        if (isHome) {
            if (position == 0) {
                getItem(position)?.apply {
                    holder.bind(this, isMexico, true, -1)
                    holder.itemView.setOnClickListener {
                        onItemClick?.invoke(this)
                    }
                    // The holder's listeners read these fields at tap time, so assigning them
                    // after bind still takes effect.
                    holder.onModifyOrder = onModifyOrder
                    holder.onCancelClick = onCancelClick
                    holder.onCallClick = onCallClick
                    holder.onScheduleClick = onScheduleClick
                    holder.onPayClick = onPayClick
                }
                // Returns early because row 0 has no previous item to compare with.
                return
            }
            //通过groupDesc判断相邻的分类是否相同--->不相同UI要显示订单分类
            if (getItem(position).groupDesc == getItem(position - 1).groupDesc) {

                getItem(position)?.apply {
                    holder.bind(this, isMexico, false, -1)
                    holder.itemView.setOnClickListener {
                        onItemClick?.invoke(this)
                    }
                    holder.onModifyOrder = onModifyOrder
                    holder.onCancelClick = onCancelClick
                    holder.onCallClick = onCallClick
                    holder.onScheduleClick = onScheduleClick
                    holder.onPayClick = onPayClick
                }

            } else {
                getItem(position)?.apply {
                    holder.bind(this, isMexico, true, -1)
                    holder.itemView.setOnClickListener {
                        onItemClick?.invoke(this)
                    }
                    holder.onModifyOrder = onModifyOrder
                    holder.onCancelClick = onCancelClick
                    holder.onCallClick = onCallClick
                    holder.onScheduleClick = onScheduleClick
                    holder.onPayClick = onPayClick
                }
            }
        } else {
            getItem(position)?.apply {
                holder.bind(this, isMexico, false, position)
                holder.itemView.setOnClickListener {

                    onItemClick?.invoke(this)
                }
                holder.onModifyOrder = onModifyOrder
                holder.onCancelClick = onCancelClick
                holder.onCallClick = onCallClick
                holder.onScheduleClick = onScheduleClick
                holder.onPayClick = onPayClick
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParcelViewHolder {
        return ParcelViewHolder.create(parent)
    }

    class ParcelViewHolder(private val binding: MyparcelListItemParcelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView attaches the item
             * view itself.
             */
            fun create(parent: ViewGroup): ParcelViewHolder {
                val binding = MyparcelListItemParcelBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.myparcel_list_item_parcel, parent, false)
                )
                return ParcelViewHolder(binding)
            }
        }

        /**
         * Copied from the adapter on every bind. While it is null, taps on that button do nothing.
         */
        var onModifyOrder: ((Order) -> Unit)? = null

        var onCancelClick: ((Order) -> Unit)? = null

        var onCallClick: ((String) -> Unit)? = null

        var onScheduleClick: ((Order) -> Unit)? = null

        var onPayClick: ((Order) -> Unit)? = null

        /**
         * 运单实体作为填充数据
         * isMexico：是否墨西哥
         * showTitle：是否展示标题行
         * position：列表的下标
         */
        @SuppressLint("SetTextI18n")
        fun bind(order: Order, isMexico: Boolean, showTitle: Boolean, position: Int) {
            // Only the non-home list passes a real position, so tips are considered just for its
            // first row and just for the two groups matched here. Every other case hides the row
            // so a recycled card does not keep it.
            if (position == 0) {
                when (order.groupName) {
                    Group.CONSIGNEE_OFD.group -> {
                        binding.llTips.visibility = View.VISIBLE
                        binding.tvTips.text = toLocalString("S07M09_01_010")
                    }
                    Group.CONSIGNEE_TO_DO_DELIVERED.group -> {
                        binding.llTips.visibility = View.VISIBLE
                        binding.tvTips.text = toLocalString("S07M09_01_011")
                    }
                    else -> {
                        binding.llTips.visibility = View.GONE
                    }
                }
            } else {
                binding.llTips.visibility = View.GONE
            }
            //是否展示分类标题：groupName一般用于判断分类，groupDesc用于展示，接口返回的字段
            if (showTitle) {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = order.groupDesc
            } else {
                binding.tvTitle.visibility = View.GONE
            }
            //运单号
            binding.tvWaybill.text = order.waybillNo
            // The listener is reset on every bind so the tap copies this order's number, not one
            // from a previous binding.
            binding.tvWaybill.setOnClickListener {
                //复制运单号
                ClipboardUtils.copyText(it.context, order.waybillNo)
                ToastUtils.show(it.context, it.context.getString(R.string.copy_tips), success = true)
            }
            //运单状态
            binding.tvStatus.text = order.orderStatusDesc
            //来源城市
            binding.tvFromCity.text = order.consignorCity
            //目的城市
            binding.tvToCity.text = order.consigneeCity
            //揽件联系人
            binding.tvFromPeople.text = order.consignorContact
            //派件联系人
            binding.tvToPeople.text = order.consigneeContact
            //预约派送：未预约显示预约按钮，已预约显示预约时间
            if (order.allowSchedule != null && order.allowSchedule == Allow.YES.code) {
                // A null or non-matching allowSchedule hides both views. With scheduling allowed,
                // a missing date shows the button, and a present date shows the text instead.
                if (order.schedulePieDate == null) {
                    binding.btnSchedule.text = toLocalString("S07M04_01_009")
                    binding.btnSchedule.visibility = View.VISIBLE
                    binding.tvScheduled.visibility = View.GONE
                    binding.btnSchedule.setOnClickListener {
                        onScheduleClick?.invoke(order)
                    }
                } else {
                    binding.tvScheduled.visibility = View.VISIBLE
                    binding.btnSchedule.visibility = View.GONE
                    // The !! is covered by the null check on schedulePieDate just above.
                    binding.tvScheduled.text = "${toLocalString("S07M04_01_010")}: ${
                        DateUtils.toString(
                            order.schedulePieDate!!, "yyyy-MM-dd HH:mm:ss",
                            "yyyy-MM-dd"
                        )
                    }"
                }
            } else {
                binding.btnSchedule.visibility = View.GONE
                binding.tvScheduled.visibility = View.GONE
            }
            //修改订单
            if (order.allowUpdate == null || order.allowUpdate != Allow.YES.code) {
                binding.btnModify.visibility = View.GONE
            } else {
                binding.btnModify.text = toLocalString("S07M02_02_003")
                binding.btnModify.visibility = View.VISIBLE
                binding.btnModify.setOnClickListener {
                    onModifyOrder?.invoke(order)
                }
            }

            //联系DA快递员逻辑
            if (order.allowDA == null || order.allowDA != Allow.YES.code || order.daCode == null) {
                binding.btnContact.visibility = View.GONE
            } else {
                binding.btnContact.text = toLocalString("S07M04_01_008")
                binding.btnContact.visibility = View.VISIBLE
                binding.btnContact.setOnClickListener {
                    order.daPhone?.apply {
                        onCallClick?.invoke(this)
                    }
                }
            }
            //去支付
            if (order.allowPay == Allow.YES.code && isMexico) {
                binding.btnPay.text = toLocalString("S07M05_01_070")
                binding.btnPay.visibility = View.VISIBLE
                binding.btnPay.setOnClickListener {
                    onPayClick?.invoke(order)
                }
            } else {
                binding.btnPay.visibility = View.GONE
            }
        }

    }
}
