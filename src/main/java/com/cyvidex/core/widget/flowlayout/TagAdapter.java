package com.cyvidex.core.widget.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tags of a TagFlowLayout: one view per item, plus the positions that start out
 * selected.
 */
public abstract class TagAdapter<T> {
    /**
     * The list is kept as given, not copied.
     */
    private final List<T> datas;
    private final Set<Integer> checkedPosList = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list counts as no tags.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * Positions to show as selected when the adapter is (re)bound.
     */
    public void setSelectedList(int... positions) {
        // Replaces the earlier selection. Duplicate positions collapse into one.
        checkedPosList.clear();
        for (int position : positions) {
            checkedPosList.add(position);
        }
        // Does nothing until a TagFlowLayout has taken this adapter.
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return checkedPosList;
    }

    /**
     * TagFlowLayout.setAdapter registers its rebuild here.
     */
    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
