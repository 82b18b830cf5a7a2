/*
 * Inflates the row layout through data binding, hands its root view to the base holder, and keeps
 * the binding so the adapter can set variables on it.
 */
package com.cyvidex.core.widget.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingRecyclerViewHolder<D extends ViewDataBinding, T> extends BaseRecyclerViewHolder<T> {
    public D mBinding;

    public BaseBindingRecyclerViewHolder(ViewGroup parent, int layout) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false).getRoot());
        // Binding an already bound root returns that existing binding, so mBinding is the one just
        // inflated.
        mBinding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void onBaseBindViewHolder(T item, int position) {
        super.onBaseBindViewHolder(item, position);
    }

}
