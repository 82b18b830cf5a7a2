/*
 * Click listener passed to row bindings as the presenter variable, for taps on views inside a row.
 */
package com.cyvidex.core.widget.recyclerview.callback;

import android.view.View;

public interface ItemSubClickPresenter extends View.OnClickListener{
    @Override
    void onClick(View v);
}
