/*
 * Extends the base adapter so that each data-binding holder, after the base bind and listener
 * setup, gets the row item and, when set, the sub-click presenter as binding variables, flushed at
 * once.
 */
package com.cyvidex.core.widget.recyclerview.adapter;

import com.cyvidex.core.BR;
import com.cyvidex.core.widget.recyclerview.callback.ItemSubClickPresenter;

/**
 * 只用于绑定
 */
public abstract class BaseBindingRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T> {

    protected ItemSubClickPresenter mItemSubClickPresenter;

    public void setItemSubClickPresenter(ItemSubClickPresenter itemSubClickPresenter) {
        mItemSubClickPresenter = itemSubClickPresenter;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof BaseBindingRecyclerViewHolder) {
            ((BaseBindingRecyclerViewHolder) holder).mBinding.setVariable(BR.item, getItem(position));
            if (mItemSubClickPresenter != null) {
                ((BaseBindingRecyclerViewHolder) holder).mBinding.setVariable(BR.presenter, mItemSubClickPresenter);
            }
            ((BaseBindingRecyclerViewHolder) holder).mBinding.executePendingBindings();
        }
    }

}
