/*
 * Feeds a RecyclerView with DictOptions items and reports which one the user taps. ListAdapter
 * diffs each new list through DIFF, RegisterTypeViewHolder builds and fills each row, and
 * onItemClick is read at click time, so the owner can set it at any point.
 */
package com.cyvidex.login.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyvidex.oasis.api.hermes.model.DictOptions

class RegisterTypeAdapter:
    ListAdapter<DictOptions, RegisterTypeViewHolder>(DIFF) {

    var onItemClick: ((registerType: DictOptions) -> Unit)? = null

    override fun onBindViewHolder(holder: RegisterTypeViewHolder, position: Int) {
        getItem(position)?.let { registerType ->
            with(holder) {
                bind(registerType)
                // The listener is set again on every bind, so it captures the item now at this
                // position, not a recycled row's old item.
                itemView.setOnClickListener {
                    onItemClick?.invoke(registerType)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RegisterTypeViewHolder {
        return RegisterTypeViewHolder.create(parent)
    }

    companion object {
        private val DIFF =
            object : DiffUtil.ItemCallback<DictOptions>() {
                override fun areContentsTheSame(oldItem: DictOptions, newItem: DictOptions): Boolean {
                    // Contents are compared with ==, so a changed item with the same key is
                    // rebound rather than moved.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: DictOptions, newItem: DictOptions): Boolean {
                    // Identity is the key: two items with equal keys count as the same row.
                    return oldItem.key == newItem.key
                }
            }
    }
}
