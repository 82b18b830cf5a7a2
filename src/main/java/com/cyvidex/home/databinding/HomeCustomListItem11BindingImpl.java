/*
 * Concrete binding for home_custom_list_item_1_1, whose root is a CardView and which has no
 * variables. mapBindings fills a three-slot array: root at 0, id_flowlayout at 1, recyclerview at
 * 2. The private constructor passes slots 1 and 2 to the base class and keeps slot 0 as
 * mboundView0. The field mDirtyFlags starts all ones; the constructor's invalidateAll sets it to
 * 0x1 and executeBindings resets it to 0, so hasPendingBindings is true until the first pass.
 */
package com.cyvidex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvidex.core.widget.flowlayout.TagFlowLayout;
import com.cyvidex.home.R;

public class HomeCustomListItem11BindingImpl extends HomeCustomListItem11Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the casts in the private constructor: 1 becomes the
        // TagFlowLayout, 2 the RecyclerView.
        sViewsWithIds.put(R.id.id_flowlayout, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public HomeCustomListItem11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeCustomListItem11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched and onFieldChange never requests a
        // rebind.
        super(bindingComponent, root, 0
            , (TagFlowLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Drops the tag that marked the root for mapping; setRootTag afterwards records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pending flag and schedules a rebind, so a newly built binding reports pending
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, the id and value are ignored and true is returned for
            // every call.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
