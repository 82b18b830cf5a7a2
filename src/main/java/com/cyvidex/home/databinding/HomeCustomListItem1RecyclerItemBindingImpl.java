/*
 * Concrete binding for list item 1. The public constructor has mapBindings walk the inflated
 * hierarchy and fill a five-slot array, placing each view listed in sViewsWithIds at its slot. The
 * private constructor passes slots 4, 2, 1 and 3 to the superclass in its parameter order and
 * keeps slot 0 as the root LinearLayout. The layout has no variables or expressions, so its
 * binding state is one dirty bit in mDirtyFlags, guarded by the instance lock: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.cyvidex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvidex.home.R;

public class HomeCustomListItem1RecyclerItemBindingImpl extends HomeCustomListItem1RecyclerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot indices must match the bindings[] casts in the private constructor; slot 0 is the
        // root, so four IDs need an array of 5.
        sViewsWithIds.put(R.id.rl_cod_record, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_right, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeCustomListItem1RecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCustomListItem1RecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the view tags; the root's tag is cleared before setRootTag
        // links this binding to its root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings; the all-ones initial
        // value of mDirtyFlags is replaced here by 0x1L.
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
