/*
 * Renders one address row: name, phone, a detail line formatted according to country, an edit link
 * and, for consignor lists only, a default-address toggle. A long press opens a bubble popup that
 * copies the address to the clipboard. The adapter sets the holder's fields before each bind.
 * Because holders are recycled, every branch of bind sets visibility, line limits, drawables and
 * listeners again, so nothing from a previous row is left behind.
 */
package com.cyvidex.address.ui

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.address.R
import com.cyvidex.address.databinding.AddressListItemBinding
import com.cyvidex.address.dialog.CopyBubbleAttachPopupView
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.core.utils.ClipboardUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.resource.toLocalString
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils

class AddressViewHolder(private val binding: AddressListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var country: String? = null
    var onItemEditClick: ((Address) -> Unit)? = null
    var onItemSetDefaultClick: ((Address) -> Unit)? = null

    var contactsType: Int = ContactsType.CONSIGNOR.ordinal

    fun bind(address: Address) {
        binding.tvName.text = address.contacts
        binding.tvPhone.text = address.phone
        // For "MEX" the bold prefix is city/zipCode, and for any country other than "MAS" it is
        // the city alone. The "MAS" branch sets plain text with no HTML prefix.
        if ("MEX" == country) {
            val tpl = "<b>${address.city}/${address.zipCode}</b>," + AddressUtils.getMexicoAddress(address)
            binding.tvDetails.text = Html.fromHtml(tpl)
        } else if ("MAS" == country) {
            binding.tvDetails.text = AddressUtils.getMalaysiaAddress(address)
        } else {
            val tpl = "<b>${address.city}</b>," + AddressUtils.getDetailAddress(address)
            binding.tvDetails.text = Html.fromHtml(tpl)
        }
        binding.tvEdit.text = toLocalString("S07M03_02_005")
        // The lambda reads the holder's onItemEditClick when tapped, not when bound, so it uses
        // whatever callback the adapter assigned most recently.
        binding.tvEdit.setOnClickListener { onItemEditClick?.invoke(address) }

        // Only consignor lists show the default toggle. Every other contact type takes the else
        // branch, which hides both the toggle and the flag.
        if (contactsType == ContactsType.CONSIGNOR.ordinal) {
            binding.tvDefault.visibility = View.VISIBLE
            binding.tvDefault.text = toLocalString("S07M03_02_004")
            // Only a defaultOption of exactly 1 marks the default address. Any other value,
            // including 0, renders the row as non-default.
            if (address.defaultOption == 1) {
                binding.tvDefaultFlag.visibility = View.VISIBLE
                binding.tvDefaultFlag.text = toLocalString("S07M05_01_100")
                // The default row's details are limited to one line, while the other branches
                // allow two.
                binding.tvDetails.isSingleLine = true
                binding.tvDetails.maxLines = 1
                binding.tvDefault.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.address_ic_check_sel,
                    0,
                    0,
                    0
                )
                binding.tvDefault.setTextColor(Color.parseColor("#FF000417"))
                // Removing the listener makes tapping the toggle on the current default row do
                // nothing.
                binding.tvDefault.setOnClickListener(null)
                binding.ivLogo.setImageResource(R.drawable.address_ic_default_sel)
            } else {
                binding.tvDefaultFlag.visibility = View.GONE
                binding.tvDetails.isSingleLine = false
                binding.tvDetails.maxLines = 2
                binding.tvDefault.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.address_ic_check_nor,
                    0,
                    0,
                    0
                )
                binding.tvDefault.setTextColor(Color.parseColor("#FFA6A6B9"))
                // The listener is only set in this branch; the default branch clears it, so a holder
                // recycled from a non-default row drops its old listener when it shows a default row.
                binding.tvDefault.setOnClickListener { onItemSetDefaultClick?.invoke(address) }
                binding.ivLogo.setImageResource(R.drawable.address_ic_default_nor)
            }
        } else {
            // Resets the same properties as the non-default branch so a recycled holder does not
            // keep a default row's flag or one-line limit. The hidden tvDefault keeps any earlier
            // listener, but it cannot be tapped while GONE.
            binding.tvDefaultFlag.visibility = View.GONE
            binding.tvDetails.isSingleLine = false
            binding.tvDetails.maxLines = 2
            binding.tvDefault.visibility = View.GONE
            binding.ivLogo.setImageResource(R.drawable.address_ic_default_nor)
        }

        // Returning true consumes the long press, so the row's click callback does not also fire
        // when the finger lifts.
        binding.root.setOnLongClickListener {
            val context = binding.root.context
            val popupView = CopyBubbleAttachPopupView(context)
                .setBubbleBgColor(Color.parseColor("#FF000417")) as CopyBubbleAttachPopupView
            popupView.onCopyClick = {
                val copyText = if ("MEX" == country) {
                    AddressUtils.getMexicoAddress(address)
                } else if ("MAS" == country) {
                    AddressUtils.getMalaysiaAddress(address)
                } else {
                    AddressUtils.getDetailAddress(address)
                }
                ClipboardUtils.copyText(context, copyText)
                ToastUtils.show(context, toLocalString("S07M07_01_028"))
            }
            // A new popup is built on each long press. isDestroyOnDismiss releases it after it
            // closes. It is placed above the row and raised a further 70dp.
            val builder =
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .atView(binding.root)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Top)
                    .offsetY(-XPopupUtils.dp2px(context, 70f))
            // In RTL layouts centering is replaced by an explicit offsetX of (screen width minus
            // 68dp) / 2. For example, a 1080px screen at density 3 gives (1080 − 204) / 2 = 438px.
            if (XPopupUtils.isLayoutRtl(context)){
                builder.offsetX((XPopupUtils.getScreenWidth(context) - XPopupUtils.dp2px(context, 68f)) / 2)
            }else{
                builder.isCenterHorizontal(true)
            }
            builder.asCustom(popupView)
                .show()
            true
        }
    }

    companion object {
        fun create(parent: ViewGroup): AddressViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.address_list_item, parent, false)
            val binding = AddressListItemBinding.bind(view)
            return AddressViewHolder(binding)
        }
    }
}
