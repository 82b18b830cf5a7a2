/*
 * Callback for a long press on a row, given its view, item and position.
 */
package com.cyvidex.core.widget.recyclerview.callback;

import android.view.View;

public interface ItemLongClickPresenter<T> {
    void onItemLongClick(View v,T t, int position);
}
