/*
 * Keeps the row items in a list and serves them to RecyclerView: the count, a view type taken from
 * items that carry one, and binding through each holder. setNewAll and addAll notify the view of
 * their changes, while the other edit methods only change the list. When click or long-click
 * presenters are set, each bind installs listeners that look up the row at tap time.
 */
package com.cyvidex.core.widget.recyclerview.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvidex.core.widget.recyclerview.callback.ItemClickPresenter;
import com.cyvidex.core.widget.recyclerview.callback.ItemLongClickPresenter;
import com.cyvidex.oasis.api.BaseRecyclerRepository;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    /**
     * getItemCount and getItem index straight into this list, and getData returns this same list,
     * so edits made through it change what is shown without any notification.
     */
    protected List<T> data = new ArrayList<>();

    // sticky header 支持
    public boolean isPinnedPosition(int position) {
        // Reports false for every row unless a subclass overrides it.
        return false;
    }

    protected ItemClickPresenter itemClickPresenter;
    protected ItemLongClickPresenter itemLongClickPresenter;

    /**
     * Number of rows placed before the data items; in this class only addAll reads it, to offset
     * the positions it notifies.
     */
    protected int headersCount = 0;

    /**
     * Copies the elements rather than keeping the caller's list, so later changes to that list are
     * not seen; the old items are cleared before a null argument would throw.
     */
    public void setNewAll(List<T> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Unlike setNewAll and addAll, this and the edits below send no change notification, so the
     * caller must notify the adapter itself.
     */
    public void set(int index, T data) {
        this.data.set(index, data);
    }

    public void add(T data) {
        this.data.add(data);
    }

    public void add(int index, T data) {
        this.data.add(index, data);
    }

    public void addAll(List<T> data) {
        this.data.addAll(data);
        // New rows start after the old items plus the headers: with 5 items and 2 headers, adding
        // 3 gives size 8 and notifies 3 rows from 8 - 3 + 2 = 7.
        notifyItemRangeInserted(this.data.size() - data.size() + getHeadersCount(), data.size());
    }

    public void remove(T data) {
        this.data.remove(data);
    }

    public void removeAll(List<T> data) {
        this.data.removeAll(data);
    }

    public void remove(int index) {
        this.data.remove(index);
    }

    public void clear() {
        data.clear();
    }

    public void setHeadersCount(int count) {
        this.headersCount = count;
    }

    public int getHeadersCount() {
        return headersCount;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        // Only BaseRecyclerRepository items supply their own viewType; every other item falls back
        // to RecyclerView's default type of 0.
        if (item instanceof BaseRecyclerRepository) {
            if (getItemCount() > 0 && data.get(position) != null) {
                return ((BaseRecyclerRepository) data.get(position)).viewType;
            }
        }
        return super.getItemViewType(position);
    }

    public void setItemClickPresenter(ItemClickPresenter presenter) {
        itemClickPresenter = presenter;
    }

    public void setItemLongClickPresenter(ItemLongClickPresenter itemLongClickPresenter) {
        this.itemLongClickPresenter = itemLongClickPresenter;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The holder's bind runs first and skips null items; the listeners below are set again on
        // every bind, replacing those from the row's earlier use.
        holder.onBaseBindViewHolder(getItem(position), position);
        if (itemClickPresenter != null) {
            // The listeners read the holder's current adapter position at click time, so they
            // report the right row after a move or removal without rebind.
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    itemClickPresenter.onItemClick(v,data.get(pos), pos);
                }
            });
        }

        if (itemLongClickPresenter != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    itemLongClickPresenter.onItemLongClick(v,data.get(pos), pos);
                }
                // Returning false leaves the long press unconsumed, so a click listener on the row
                // can still fire when the finger lifts.
                return false;
            });
        }
    }
}
