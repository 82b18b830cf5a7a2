/*
 * Renders a list of MessageResponse items as notification rows, with an edit mode for selecting
 * and deleting entries. setShowCheck writes the edit-mode flag onto every model and rebinds all
 * rows. Each holder then builds its row from state stored on the model itself: showCheck,
 * checkStatus, jumpCode, templateCode, readStatus and the parsed msgData. Taps on the check,
 * delete and content areas go to the MessageOnClickListener given to the adapter, along with the
 * position captured at bind time.
 */
package com.cyvidex.oasis.push.adapter

import android.view.View
import android.view.ViewGroup
import com.cyvidex.core.utils.JsonUtils
import com.cyvidex.core.widget.recyclerview.adapter.BaseBindingRecyclerViewHolder
import com.cyvidex.core.widget.recyclerview.adapter.BaseRecyclerViewAdapter
import com.cyvidex.core.widget.recyclerview.adapter.BaseRecyclerViewHolder
import com.cyvidex.oasis.api.message.model.JumpCode
import com.cyvidex.oasis.api.message.model.MessageResponse
import com.cyvidex.oasis.api.message.model.ReadStatus
import com.cyvidex.oasis.api.message.model.ReceiveType
import com.cyvidex.oasis.api.message.model.TemplateCode
import com.cyvidex.oasis.push.R
import com.cyvidex.oasis.push.adapter.listener.MessageOnClickListener
import com.cyvidex.oasis.push.databinding.ListItemParcelNotificationBinding
import com.cyvidex.oasis.resource.toLocalString

class MessageNewAdapter(private val mListener: MessageOnClickListener) :
    BaseRecyclerViewAdapter<MessageResponse>() {

    var checkedList = HashSet<Long>()
    /**
     * The flag lives on the model objects rather than in the adapter, so it must be set on each
     * item and then followed by notifyDataSetChanged. Without the notify call, rows already on
     * screen would keep their old layout until they happened to rebind.
     */
    fun setShowCheck(showCheck: Boolean) {
        data.forEach {
            it.showCheck = showCheck
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseRecyclerViewHolder<MessageResponse> {
        return MessageNewViewHolder(
            parent,
            R.layout.list_item_parcel_notification,
            mListener
        )
    }

    class MessageNewViewHolder(viewGroup: ViewGroup, layoutId: Int, messageOnClick: MessageOnClickListener) : BaseBindingRecyclerViewHolder<ListItemParcelNotificationBinding, MessageResponse>(viewGroup, layoutId) {
        private val mOnclick: MessageOnClickListener

        init {
            mOnclick = messageOnClick
        }

        /**
         * Every visible property is set on every bind, because a recycled view may still hold a
         * previous message's icons, texts and visibilities.
         */
        override fun onBindViewHolder(model: MessageResponse, position: Int) {
            // In edit mode the check and delete icons replace the logo, so the logo and the
            // selection controls never show together.
            if (model.showCheck) {
                mBinding.imgCheck.visibility = View.VISIBLE
                mBinding.imgDelete.visibility = View.VISIBLE
                mBinding.ivLogo.visibility = View.GONE
            } else {
                mBinding.imgCheck.visibility = View.GONE
                mBinding.imgDelete.visibility = View.GONE
                mBinding.ivLogo.visibility = View.VISIBLE
            }
            // The icon is switched from the old checkStatus before the flag is flipped. The
            // listener therefore receives the model with its new state: an unchecked item that is
            // tapped reaches onLeftClick with checkStatus true.
            mBinding.imgCheck.setOnClickListener {
                if (!model.checkStatus) {
                    mBinding.imgCheck.setImageResource(R.drawable.ic_checked)
                } else {
                    mBinding.imgCheck.setImageResource(R.drawable.ic_notcheck)
                }
                model.checkStatus = !(model.checkStatus)
                mOnclick.onLeftClick(position, model)
            }
            // The icon is restored from the stored checkStatus so a selection survives scrolling.
            if (model.checkStatus) {
                mBinding.imgCheck.setImageResource(R.drawable.ic_checked)
            } else {
                mBinding.imgCheck.setImageResource(R.drawable.ic_notcheck)
            }
            mBinding.imgDelete.setOnClickListener { mOnclick.onRightClick(position) }
            // Only the PARCEL and SYSTEM jump codes change the logo and the type, value, divider
            // and time views. Any other code leaves them as the previous bind set them.
            if (model.jumpCode == JumpCode.PARCEL.type) {
                // If receiveType matches neither CONSIGNOR nor CONSIGNEE, the logo background is
                // left unchanged.
                if (model.receiveType != null && model.receiveType == ReceiveType.CONSIGNOR.type) {
                    mBinding.ivLogo.setBackgroundResource(R.drawable.bg_ic_from)
                } else if (model.receiveType != null && model.receiveType == ReceiveType.CONSIGNEE.type) {
                    mBinding.ivLogo.setBackgroundResource(R.drawable.bg_ic_to)
                }
                mBinding.tvType.visibility = View.VISIBLE
                mBinding.tvTypeValue.visibility = View.VISIBLE
                mBinding.vDivider2.visibility = View.VISIBLE
                mBinding.tvTime.visibility = View.VISIBLE
            } else if (model.jumpCode == JumpCode.SYSTEM.type) {
                mBinding.ivLogo.setBackgroundResource(R.drawable.ic_complaint_system)
                mBinding.tvType.visibility = View.GONE
                mBinding.tvTypeValue.visibility = View.GONE
                mBinding.vDivider2.visibility = View.GONE
                mBinding.tvTime.visibility = View.GONE
            }
            mBinding.tvCreateTime.text = model.createDate

            mBinding.tvTitle.text = model.msgTitle

            // The red dot shows only when readStatus equals the UNREAD status; a null readStatus
            // hides it.
            mBinding.ivRedPoint.visibility =
                if (model.readStatus != null && model.readStatus == ReadStatus.UNREAD.status) View.VISIBLE else View.GONE
            mBinding.tvSubtitle.text = model.msgBody
            // data can be null, so every field below is read through a safe call.
            val data = JsonUtils.fromJson(model.msgData, MsgData::class.java)
            // Each template picks a label key and a MsgData field for the value line. SCHEDULE
            // shows the consignee address and hides the time row; PICK, SIGN and PRESEND show a
            // labelled date. Other template codes keep the earlier texts.
            if (model.templateCode == TemplateCode.PICK.code) {
                mBinding.tvType.text = toLocalString("S07M03_04_106")
                mBinding.tvTypeValue.text = data?.waybillNo
                mBinding.vDivider2.visibility = View.VISIBLE
                mBinding.tvTime.visibility = View.VISIBLE
                mBinding.tvTime.text = "${toLocalString("S07M03_04_105")}: ${data?.date}"
            } else if (model.templateCode == TemplateCode.SIGN.code) {
                mBinding.tvType.text = toLocalString("S07M03_04_106")
                mBinding.tvTypeValue.text = data?.waybillNo
                mBinding.vDivider2.visibility = View.VISIBLE
                mBinding.tvTime.visibility = View.VISIBLE
                mBinding.tvTime.text = "${toLocalString("S07M03_04_107")}: ${data?.date}"
            } else if (model.templateCode == TemplateCode.SCHEDULE.code) {
                mBinding.tvType.text = toLocalString("S07M03_04_109")
                mBinding.tvTypeValue.text = data?.consignee_address
                mBinding.vDivider2.visibility = View.GONE
                mBinding.tvTime.visibility = View.GONE
            } else if (model.templateCode == TemplateCode.PRESEND.code) {
                mBinding.tvType.text = toLocalString("S07M03_04_111")
                mBinding.tvTypeValue.text = data?.da_phone
                mBinding.vDivider2.visibility = View.VISIBLE
                mBinding.tvTime.visibility = View.VISIBLE
                mBinding.tvTime.text = "${toLocalString("S07M03_04_112")}: ${data?.date}"
            }
            // Row taps reach onClickItem only outside edit mode, so tapping while selecting does
            // not open the message.
            mBinding.llContent.setOnClickListener {
                if (!model.showCheck) {
                    mOnclick.onClickItem(position)
                }
            }
        }
    }
}
