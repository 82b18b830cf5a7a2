/*
 * Base row holder that is built from a given view or by inflating a layout against the parent
 * without attaching it; subclasses fill the row in onBindViewHolder, which onBaseBindViewHolder
 * calls only for non-null items.
 */
package com.cyvidex.core.widget.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public BaseRecyclerViewHolder(ViewGroup parent, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    public void onBaseBindViewHolder(T item, int position) {
        if (item != null) {
            onBindViewHolder(item,position);
        }
    }

    public abstract void onBindViewHolder(T item, int position);

}
