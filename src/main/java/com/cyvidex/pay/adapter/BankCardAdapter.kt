/*
 * Shows bank cards in a RecyclerView, highlighting the card whose id equals selectedId and
 * reporting taps through onItemClick. Lists are submitted to the ListAdapter and diffed by
 * equality. Each bind hands the current selectedId to the view holder, which sets the background,
 * logo, name and label. selectedId is read only during binding, so rows already on screen keep
 * their old background until they are bound again.
 */
package com.cyvidex.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.R
import com.cyvidex.core.extension.loadCircle
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.pay.databinding.PayBankCardListItemBinding

class BankCardAdapter : ListAdapter<BankCardResponse, BankCardAdapter.ViewHolder>(DIFF) {

    /**
     * Compared with each card's id at bind time; changing it alone does not repaint visible rows.
     */
    var selectedId: String? = null

    var onItemClick: ((BankCardResponse) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item skips binding, leaving the recycled row with its previous content and
        // listener.
        val item = getItem(position) ?: return
        holder.bind(item, selectedId)
        // The listener is replaced on every bind, so a recycled row reports the card it now shows
        // rather than one it showed earlier.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    class ViewHolder(
        private val binding: PayBankCardListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // Every visible field except an absent logo is reset on each call because the holder is
        // reused across different cards.
        fun bind(bankCardResponse: BankCardResponse, selectedId: String?) {
            val context = binding.root.context
            // The selected card gets the whisper colour and all others get white; e.g. selectedId
            // "a1" highlights only the card whose id is "a1".
            if (selectedId == bankCardResponse.id) {
                if (context != null) {
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            com.cyvidex.core.R.color.whisper
                        )
                    )
                }
            } else {
                if (context != null) {
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.white
                        )
                    )
                }
            }
            // Without an icon URL the logo view is not touched, so a recycled row keeps whatever
            // image it had.
            bankCardResponse.brandIcon?.let { url ->
                binding.ivLogo.loadCircle(url, com.cyvidex.core.R.drawable.ic_card_unknown)
            }
            // Brand and card number are joined with the number in parentheses, e.g. brand "X" and
            // cardNo "1234" give "X(1234)".
            binding.tvName.text = "${bankCardResponse.brand}(${bankCardResponse.cardNo})"
            // Only isDefault equal to 1 shows the localized label; any other value sets GONE so
            // the label takes no space.
            if (bankCardResponse.isDefault == 1) {
                binding.tvLabel.visibility = View.VISIBLE
                binding.tvLabel.text = "S07M05_01_100".toLocalString()
            } else {
                binding.tvLabel.visibility = View.GONE
            }
        }

        companion object {
            /**
             * The row is inflated without attaching to the parent because RecyclerView adds it
             * itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val binding = PayBankCardListItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(com.cyvidex.pay.R.layout.pay_bank_card_list_item, parent, false)
                )
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<BankCardResponse>() {
            // Identity and contents both use full equality, so any changed field makes the diff
            // treat the card as removed and inserted rather than updated.
            override fun areItemsTheSame(oldItem: BankCardResponse, newItem: BankCardResponse) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: BankCardResponse, newItem: BankCardResponse) =
                oldItem == newItem
        }
    }
}
