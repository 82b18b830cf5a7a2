/*
 * Callback for a tap on a whole row, given its view, item and position.
 */
package com.cyvidex.core.widget.recyclerview.callback;

import android.view.View;

public interface ItemClickPresenter<T> {
    void onItemClick(View v,T t, int position);
}
