/*
 * Shows a list of Order items in a RecyclerView and diffs updates by waybill number. The adapter
 * decides for each row whether a group title shows and which position value to pass on. The view
 * holder then fills the texts and shows or hides the schedule, modify, contact and pay controls
 * from the order's Allow flags and the Mexico setting. The host assigns the click callbacks,
 * isMexico and isHome on the adapter, and every one of them is read again each time a row binds. A
 * change to any of them therefore reaches rows already on screen only once those rows are bound
 * again.
 */
package com.cyvidex.core.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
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

class ParcelCustomAdapter :
    ListAdapter<Order, ParcelCustomAdapter.ParcelViewHolder>(DIFF) {

    companion object {
        /**
         * Rows are matched by waybillNo alone, so two orders that share a waybill number count as
         * the same row and can confuse the diff. A matched row is rebound only when the two orders
         * are not equal by ==.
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
     * The host's handlers, copied onto each holder at bind time. onCallClick receives the delivery
     * agent's phone number rather than the order.
     */
    var onItemClick: ((Order) -> Unit)? = null
    var onModifyOrder: ((Order) -> Unit)? = null
    var onCancelClick: ((Order) -> Unit)? = null
    var onCallClick: ((String) -> Unit)? = null
    var onScheduleClick: ((Order) -> Unit)? = null
    var onPayClick: ((Order) -> Unit)? = null

    /**
     * 是否是墨西哥地区
     */
    var isMexico = false

    /**
     * 是否是在首页
     */
    var isHome = true

    /**
     * In home mode a title marks the first row and every row whose groupDesc differs from the row
     * before it. For groupDesc values A, A, B, titles show on rows 0 and 2. The list must keep
     * orders of the same group next to each other, or a group gets more than one title. Home rows
     * pass -1 as the position, so the tips banner never shows there.
     */
    override fun onBindViewHolder(holder: ParcelViewHolder, position: Int) {
        if (isHome) {
            if (position == 0) {
                getItem(position)?.let {
                    holder.bind(it, isMexico, true, -1)
                    holder.itemView.setOnClickListener { _ ->
                        onItemClick?.invoke(it)
                    }
                    // The callbacks are copied again on every bind, so a recycled holder takes the
                    // adapter's current handlers and not the ones from its earlier row.
                    holder.onModifyOrder = onModifyOrder
                    holder.onCancelClick = onCancelClick
                    holder.onCallClick = onCallClick
                    holder.onScheduleClick = onScheduleClick
                    holder.onPayClick = onPayClick
                }
            } else {
                // This branch runs only for position 1 and above, so position - 1 is always a
                // valid index.
                if (getItem(position).groupDesc != getItem(position - 1).groupDesc) {
                    getItem(position)?.let { item ->
                        holder.bind(item, isMexico, true, -1)
                        holder.itemView.setOnClickListener { _ ->
                            onItemClick?.invoke(item)
                        }
                        holder.onModifyOrder = onModifyOrder
                        holder.onCancelClick = onCancelClick
                        holder.onCallClick = onCallClick
                        holder.onScheduleClick = onScheduleClick
                        holder.onPayClick = onPayClick
                    }
                } else {
                    getItem(position)?.let { item ->
                        holder.bind(item, isMexico, false, -1)
                        holder.itemView.setOnClickListener { _ ->
                            onItemClick?.invoke(item)
                        }
                        holder.onModifyOrder = onModifyOrder
                        holder.onCancelClick = onCancelClick
                        holder.onCallClick = onCallClick
                        holder.onScheduleClick = onScheduleClick
                        holder.onPayClick = onPayClick
                    }
                }
            }
        } else {
            // Outside home mode no row gets a title, and the real position is passed so that only
            // row 0 can show the tips banner.
            getItem(position)?.let { item ->
                holder.bind(item, isMexico, false, position)
                holder.itemView.setOnClickListener { _ ->
                    onItemClick?.invoke(item)
                }
                holder.onModifyOrder = onModifyOrder
                holder.onCancelClick = onCancelClick
                holder.onCallClick = onCallClick
                holder.onScheduleClick = onScheduleClick
                holder.onPayClick = onPayClick
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParcelViewHolder =
        ParcelViewHolder.create(parent)

    class ParcelViewHolder(
        private val binding: MyparcelListItemParcelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // The click listeners set in bind read these fields when a click happens, not when bind
        // runs. This is why the adapter can assign them after calling bind.
        var onModifyOrder: ((Order) -> Unit)? = null
        var onCancelClick: ((Order) -> Unit)? = null
        var onCallClick: ((String) -> Unit)? = null
        var onScheduleClick: ((Order) -> Unit)? = null
        var onPayClick: ((Order) -> Unit)? = null

        companion object {
            /**
             * The layout is inflated with the parent for its layout params but is not attached,
             * because the RecyclerView attaches the row itself.
             */
            fun create(parent: ViewGroup): ParcelViewHolder {
                val binding = MyparcelListItemParcelBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.myparcel_list_item_parcel, parent, false)
                )
                return ParcelViewHolder(binding)
            }
        }

        // Every control is set to visible or hidden on each call, because a recycled row would
        // otherwise keep the state of the order it showed before. The position value only matters
        // when it is 0: it turns on the tips banner for two groups.
        @SuppressLint("SetTextI18n")
        fun bind(item: Order, isMexico: Boolean, title: Boolean, position: Int) {
            if (position == 0) {
                // Only the out-for-delivery and to-be-delivered consignee groups get tips, each
                // with its own localized text. Any other group hides the banner.
                when (item.groupName) {
                    Group.CONSIGNEE_OFD.group -> {
                        binding.llTips.isVisible = true
                        binding.tvTips.text = "S07M09_01_010".toLocalString()
                    }

                    Group.CONSIGNEE_TO_DO_DELIVERED.group -> {
                        binding.llTips.isVisible = true
                        binding.tvTips.text = "S07M09_01_011".toLocalString()
                    }

                    else -> {
                        binding.llTips.isVisible = false
                    }
                }
            } else {
                binding.llTips.isVisible = false
            }
            // The title text comes from groupDesc, which is the same field the adapter compares
            // between neighbouring rows.
            if (title) {
                binding.tvTitle.isVisible = true
                binding.tvTitle.text = item.groupDesc
            } else {
                binding.tvTitle.isVisible = false
            }
            binding.tvWaybill.text = item.waybillNo
            // Tapping the waybill number copies it to the clipboard and shows a short confirmation
            // toast.
            binding.tvWaybill.setOnClickListener {
                ClipboardUtils.copyText(it.context, item.waybillNo)
                ToastUtils.show(
                    it.context,
                    it.context.getString(R.string.copy_tips),
                    Toast.LENGTH_SHORT,
                    true
                )
            }
            binding.tvStatus.text = item.orderStatusDesc
            binding.tvFromCity.text = item.consignorCity
            binding.tvToCity.text = item.consigneeCity
            binding.tvFromPeople.text = item.consignorContact
            binding.tvToPeople.text = item.consigneeContact

            // When allowSchedule is null or not YES, both btnSchedule and tvScheduled are hidden
            // here, so a recycled row does not keep the visibility the previous order left.
            if (item.allowSchedule == Allow.YES.code) {
                // Without a scheduled date the row offers a schedule button. With a date it shows
                // the scheduled text in place of the button, so the two never show together.
                if (item.schedulePieDate == null) {
                    binding.btnSchedule.text = "S07M04_01_009".toLocalString()
                    binding.btnSchedule.isVisible = true
                    binding.tvScheduled.isVisible = false
                    binding.btnSchedule.setOnClickListener { _ ->
                        onScheduleClick?.invoke(item)
                    }
                } else {
                    val str = "S07M04_01_010".toLocalString()
                    binding.tvScheduled.isVisible = true
                    binding.btnSchedule.isVisible = false
                    // The stored date is parsed as "yyyy-MM-dd HH:mm:ss" and shown with only its
                    // date part, after the localized label.
                    binding.tvScheduled.text = "$str: ${
                        DateUtils.toString(
                            item.schedulePieDate!!,
                            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
                        )
                    }"
                }
            } else {
                binding.btnSchedule.isVisible = false
                binding.tvScheduled.isVisible = false
            }
            // A null allowUpdate is treated the same as any value other than YES and hides the
            // modify button.
            item.allowUpdate?.let {
                if (it == Allow.YES.code) {
                    binding.btnModify.text = "S07M02_02_003".toLocalString()
                    binding.btnModify.isVisible = true
                    binding.btnModify.setOnClickListener { _ ->
                        onModifyOrder?.invoke(item)
                    }
                } else {
                    binding.btnModify.isVisible = false
                }
            } ?: let {
                binding.btnModify.isVisible = false
            }
            item.allowDA?.let {
                // The contact button needs both the DA permission and a non-null daCode. The click
                // only reaches onCallClick when daPhone is non-null, so a missing phone number
                // makes the button do nothing.
                if (it == Allow.YES.code && item.daCode != null) {
                    binding.btnContact.text = "S07M04_01_008".toLocalString()
                    binding.btnContact.isVisible = true
                    binding.btnContact.setOnClickListener { _ ->
                        item.daPhone?.let { daPhone ->
                            onCallClick?.invoke(daPhone)
                        }
                    }
                } else {
                    binding.btnContact.isVisible = false
                }
            } ?: let {
                binding.btnContact.isVisible = false
            }
            // Paying is offered only when the order allows it and the adapter's isMexico flag is
            // set. A false flag hides the button even for orders that could be paid.
            if (item.allowPay == Allow.YES.code && isMexico) {
                binding.btnPay.text = "S07M05_01_070".toLocalString()
                binding.btnPay.isVisible = true
                binding.btnPay.setOnClickListener { _ ->
                    onPayClick?.invoke(item)
                }
            } else {
                binding.btnPay.isVisible = false
            }
        }
    }
}
