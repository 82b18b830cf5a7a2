/*
 * Concrete binding for list item 5. mapBindings fills a three-slot array: the root LinearLayout at
 * 0, rv_card at 1 and btn_view_more at 2. The private constructor reorders these to fit the
 * superclass signature. The layout binds no data, so the only state is the dirty bit in
 * mDirtyFlags under the instance lock, set by invalidateAll and cleared by executeBindings.
 */
package com.cyvidex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvidex.home.R;

public class HomeCustomListItem5BindingImpl extends HomeCustomListItem5Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slots are fixed: rv_card is read back as bindings[1] and btn_view_more as
        // bindings[2].
        sViewsWithIds.put(R.id.rv_card, 1);
        sViewsWithIds.put(R.id.btn_view_more, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeCustomListItem5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 holds the root plus the two ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeCustomListItem5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes btnViewMore first, so slot 2 is passed before slot 1; swapping them
        // would fail the casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag has served mapBindings and is cleared before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones initial value to 0x1L and schedules the first binding
        // pass.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
