/*
 * Binds a text row whose title may hold one phone number wrapped in phone tags and one email
 * wrapped in email tags. It extracts both values, strips the tags and colors the values with the
 * accent color. A click routes to the phone-and-email, phone-only, complaint or feedback callback.
 * Text without tags is colored according to its code instead.
 */
package com.cyvidex.home.ui.adapter.viewholder

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.cyvidex.core.R
import com.cyvidex.core.utils.MySpannableString
import com.cyvidex.core.widget.recyclerview.adapter.BaseBindingRecyclerViewHolder
import com.cyvidex.home.databinding.HomeCustomListItem3Binding
import com.cyvidex.home.ui.adapter.CustomerServiceAdapter
import com.cyvidex.home.ui.adapter.repository.CustomerTextBean

class ReceiveTextViewHolder(
    viewGroup: ViewGroup,
    @LayoutRes layoutId: Int,
    var phoneEmailClick: CustomerServiceAdapter.PhoneOrEmailClick?

) : BaseBindingRecyclerViewHolder<HomeCustomListItem3Binding, CustomerTextBean>(viewGroup, layoutId) {


    override fun onBindViewHolder(bean: CustomerTextBean?, position: Int) {
        //电话
        val startPhoneIndex: Int? = bean?.title?.indexOf("<phone>")
        val endPhoneIndex: Int? = bean?.title?.indexOf("</phone>")
        var currentPhone = ""
        // A null title makes the index null and enters this branch; -1 means no phone tag, leaving
        // currentMsg as the raw title.
        var currentMsg: String = if (startPhoneIndex == null || startPhoneIndex != -1) {
            currentPhone =
                bean?.title?.substring(startPhoneIndex?.plus(7) ?: 0, endPhoneIndex ?: 0).toString()

            bean?.title?.replace("<phone>", "")?.replace("</phone>", "").toString()
        } else {
            bean?.title ?: ""
        }


        //邮箱
        val startEmailIndex: Int = currentMsg.indexOf("<email>")
        val endEmailIndex: Int = currentMsg.indexOf("</email>")
        var currentEmail = ""
        if (startEmailIndex != -1) {
            currentEmail = currentMsg.substring(startEmailIndex + 7, endEmailIndex)
            currentMsg = currentMsg.replace("<email>", "").replace("</email>", "")
        }



        // Tagged text becomes a span string with the phone and email values colored; otherwise the
        // whole view takes one color.
        if (startPhoneIndex == null || startPhoneIndex != -1 || startEmailIndex != -1) {
            val string = MySpannableString(currentMsg)
            string.first(currentPhone).textColor(R.color.colorAccent)
            string.first(currentEmail).textColor(R.color.colorAccent)
            mBinding?.tvContent?.setText(string)
        } else {
            // Only these two codes get the accent color, and they are the same codes that trigger
            // the complaint and feedback callbacks on click.
            if (bean?.code == "M03001001" || bean?.code == "M03003001") {
                mBinding?.tvContent?.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorAccent))
            } else {
                mBinding?.tvContent?.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_text_primary))
            }
            mBinding?.tvContent?.text = bean?.title
        }


        // The values are captured on each bind; an email without a phone falls through to the code
        // check.
        mBinding?.tvContent?.setOnClickListener {
            if (currentPhone.isNotEmpty() && currentEmail.isNotEmpty()) {
                phoneEmailClick?.phoneEmailClick(currentPhone, currentEmail)
            } else if (currentPhone.isNotEmpty()) {
                phoneEmailClick?.phoneItemClick(currentPhone)
            } else {
                when {
                    bean?.code == "M03001001" -> {
                        phoneEmailClick?.complaintClick()
                    }

                    bean?.code  == "M03003001" -> {
                        phoneEmailClick?.feedBackClick()

                    }
                }
            }
        }


    }
}
