/*
 * A GridView that measures itself to the full height of its rows instead of scrolling.
 */
package com.cyvidex.selectpic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class SelectPicGridView extends GridView {

    public SelectPicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, and AT_MOST lets
        // every row be measured.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public SelectPicGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
