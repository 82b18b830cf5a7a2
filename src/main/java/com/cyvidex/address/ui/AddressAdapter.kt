/*
 * Shows a list of Address rows through ListAdapter diffing. The adapter keeps the country, the
 * contact type and the click callbacks, and copies them into each holder before calling
 * bind(item). A change to these fields reaches only rows that are bound afterwards. The row click
 * is attached here on itemView, while the edit and set-default callbacks are handed to the holder
 * to wire up.
 */
package com.cyvidex.address.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ContactsType

class AddressAdapter : ListAdapter<Address, AddressViewHolder>(DIFF) {
    var country: String? = null
    var onItemClick: ((Address) -> Unit)? = null
    var onItemEditClick: ((Address) -> Unit)? = null
    var onItemSetDefaultClick: ((Address) -> Unit)? = null

    /**
     * Stored as an ordinal and compared against ContactsType.CONSIGNOR.ordinal in the holder to
     * decide whether the default-address controls appear.
     */
    var contactsType: Int = ContactsType.CONSIGNOR.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // country and contactsType must be assigned before bind, because bind reads them while
        // building the row.
        holder.country = country
        holder.contactsType = contactsType
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
        holder.onItemEditClick = onItemEditClick
        holder.onItemSetDefaultClick = onItemSetDefaultClick
        holder.bind(item)
    }

    companion object {
        /**
         * Rows are matched by id. Content changes are detected through Address.equals, so an
         * edited address with the same id is rebound in place rather than reinserted.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Address>() {
            //只需要判断id是否相同
            override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
                return oldItem == newItem
            }
        }
    }
}
