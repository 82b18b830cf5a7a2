/*
 * Turns each item of a TagAdapter into a checkable frame inside this FlowLayout and tracks which
 * positions are checked. changeAdapter rebuilds every frame and the selection from the adapter,
 * and it runs again whenever the adapter reports changed data. Apart from the rebuild, only toggle
 * changes the selection, and it keeps each TagView's checked flag in step with the selected set.
 * setAdapter must be called before any tag exists. The click listener runs after toggle, so it
 * already sees the new state.
 */
package com.cyvidex.core.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.cyvidex.core.R;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout filled from a TagAdapter. Each tag sits in a checkable frame, so the tag view's
 * state_checked drawables follow its selection. A tap toggles the tag within max_select (-1 = no
 * limit; with 1 the tap moves the selection) and then reaches the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Read once from the max_select attribute, with -1 as the default; 0 or any negative value
     * also means no limit, because toggle's last branch then always accepts.
     */
    private final int maxSelect;
    /**
     * Positions in the order they were checked. When max_select is 1, toggle reads the first entry
     * as the tag to uncheck.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        maxSelect = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // Every later data change from the adapter reruns changeAdapter, which also drops the
        // current selection.
        adapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Returns a copy, so callers cannot change the selection; it iterates in the order the tags
     * were checked.
     */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        // Starts from nothing: all frames and all remembered positions go, so no position can
        // point at a view built from the previous data.
        removeAllViews();
        selected.clear();
        TagAdapter tagAdapter = adapter;
        // These positions are checked at build time without the max_select check that taps go
        // through.
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            TagView frame = new TagView(getContext());
            // The tag view takes its drawable state, including state_checked, from the frame, so
            // its checked drawables follow the frame.
            tagView.setDuplicateParentStateEnabled(true);
            // The frame takes over the tag's own layout params as margins, so the spacing the tag
            // asked for applies between frames, while the tag itself only wraps its content inside
            // the frame.
            if (tagView.getLayoutParams() != null) {
                frame.setLayoutParams(new MarginLayoutParams(tagView.getLayoutParams()));
            }
            frame.addView(tagView, new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(frame);
            if (preChecked.contains(i)) {
                frame.setChecked(true);
                selected.add(i);
            }
            // Copied to a final local so each listener keeps its own index.
            final int position = i;
            frame.setOnClickListener(v -> {
                toggle(frame, position);
                // The listener is called even when toggle changed nothing, for example at the
                // limit, and its return value is not used.
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(frame, position, TagFlowLayout.this);
                }
            });
        }
    }

    /**
     * With max_select 2 and tags 0 and 3 checked, tapping tag 5 matches no branch and nothing
     * changes; tapping tag 3 unchecks it and leaves {0}.
     */
    private void toggle(TagView frame, int position) {
        if (frame.isChecked()) {
            frame.setChecked(false);
            selected.remove(position);
        } else if (maxSelect == 1 && selected.size() == 1) {
            // Child index equals adapter position because changeAdapter adds one frame per
            // position in order. For example, with {2} selected, tapping tag 4 unchecks frame 2
            // and the selection becomes {4}.
            int previous = selected.iterator().next();
            ((TagView) getChildAt(previous)).setChecked(false);
            selected.clear();
            frame.setChecked(true);
            selected.add(position);
        } else if (maxSelect <= 0 || selected.size() < maxSelect) {
            frame.setChecked(true);
            selected.add(position);
        }
    }

    /**
     * A frame that is checkable: its own flag adds state_checked to its drawable state, and the
     * tag view inside copies that state.
     */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            // Only a real change refreshes the drawable state.
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // Reserves one extra slot so that mergeDrawableStates has room for state_checked.
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
