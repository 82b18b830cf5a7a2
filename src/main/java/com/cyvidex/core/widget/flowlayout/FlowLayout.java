/*
 * Places children in rows inside the padding, starting a new row when the running row width plus
 * the next child's width, margins included, would exceed the inner width. onMeasure and onLayout
 * apply the same wrap rule to the same measured sizes, so rows found while measuring match rows
 * placed in layout. layoutLine shifts each finished row by the gravity read from the TagFlowLayout
 * attributes. Children always carry MarginLayoutParams, because the layout-params overrides at the
 * end create only that type and reject any other.
 */
package com.cyvidex.core.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cyvidex.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit.
 * tag_gravity places each line: -1 left (default), 0 centre, 1 right.
 */
public class FlowLayout extends ViewGroup {
    private static final int LEFT = -1;
    private static final int CENTER = 0;
    private static final int RIGHT = 1;

    /**
     * Read from the TagFlowLayout styleable; a value other than 0 or 1 leaves rows left-aligned.
     */
    private final int gravity;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        gravity = ta.getInt(R.styleable.TagFlowLayout_tag_gravity, LEFT);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // If the spec's size is 0, available is negative and each child goes on its own row.
        int available = widthSize - getPaddingLeft() - getPaddingRight();

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Both used sizes are 0, so each child is measured against the whole width, not
            // against the space left on its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test keeps a child wider than available on a row of its own
            // instead of opening an empty row. With 300 available and children 120, 120 and 100
            // wide, 240 + 100 > 300, so the third child starts the second row.
            if (lineWidth + childWidth > available && lineWidth > 0) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last row is never closed inside the loop, so its width and height are added here.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // AT_MOST and UNSPECIFIED both take the content size, which is not clamped to the spec's
        // size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the laid-out width; the wrap test below must stay identical to the one in
        // onMeasure, or rows would split differently from what was measured.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth + childWidth > available && lineWidth > 0) {
                layoutLine(line, lineWidth, available, top);
                // Each row is as tall as its tallest child including margins; shorter children sit
                // at the row's top.
                top += lineHeight;
                line.clear();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Lays out the final row; with no visible children the list is empty and nothing is
        // placed.
        layoutLine(line, lineWidth, available, top);
    }

    private void layoutLine(List<View> line, int lineWidth, int available, int top) {
        int left = getPaddingLeft();
        if (gravity == CENTER) {
            // With 300 available and a 240-wide row, the row starts 30 pixels in; a row wider than
            // available gets a negative offset and starts left of the padding.
            left += (available - lineWidth) / 2;
        } else if (gravity == RIGHT) {
            left += available - lineWidth;
        }
        for (View child : line) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
            // Advances by the child's full width including both margins, the same amount counted
            // in lineWidth.
            left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin attributes from XML are read here, so the casts in onMeasure and onLayout hold
        // for children inflated from layouts.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // ViewGroup calls this for params that fail checkLayoutParams; any margins the given
        // params carry are kept.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting any other type makes ViewGroup convert it through generateLayoutParams before
        // the child is added.
        return p instanceof MarginLayoutParams;
    }
}
