/*
 * Shows a single-choice list of item types, marking each row whose itemType equals the stored
 * selection with a checked icon and enabled text. The selection changes either from outside
 * through setItemType or when a row is tapped. Either way every row is redrawn so the check mark
 * moves, and selectedItemType reads the current value back.
 */
package com.cyvidex.express.ui.fillorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.R
import com.cyvidex.express.databinding.ItemItemTypeBinding
import com.cyvidex.express.ui.fillorder.ItemType

class ItemTypeListAdapter : RecyclerView.Adapter<ItemTypeListAdapter.ViewHolder>() {


    private var items: List<ItemType>? = null

    fun setItems(items: List<ItemType>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Compared by equality with each item's itemType, so every row sharing that value shows as
     * checked.
     */
    private var itemType: String? = null

    fun setItemType(itemType: String) {
        this.itemType = itemType
        notifyDataSetChanged()
    }

    var onClickItemListener: ((ItemType, position: Int) -> Unit)? = null

    class ViewHolder(val binding: ItemItemTypeBinding) : RecyclerView.ViewHolder(binding.root)

    val selectedItemType: String?
        get() = itemType

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.get(position)?.let { item ->
            holder.binding.tvName.text = item.itemTypeName
            if (item.itemType == itemType) {
                holder.binding.ivName.setImageResource(R.drawable.ic_check_sel)
                holder.binding.tvName.isEnabled = true
            } else {
                holder.binding.ivName.setImageResource(R.drawable.ic_check_nor_2)
                holder.binding.tvName.isEnabled = false
            }
            // The tap stores the new selection and redraws all rows before calling the listener,
            // so selectedItemType already returns the new value inside the callback. The position
            // passed is the one captured when the row was bound.
            holder.binding.item.setOnClickListener {
                itemType = item.itemType
                notifyDataSetChanged()
                onClickItemListener?.invoke(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemItemTypeBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(com.cyvidex.express.R.layout.item_item_type, parent, false)
            )
        return ViewHolder(binding)
    }
}
