/*
 * Binds the bill-failure list screen. inflate expands R.layout.more_activity_bill_fail, and bind
 * finds a SmartRefreshLayout, a RecyclerView, a LoadingLayout and the included toolbar, wrapping
 * the toolbar in its own LayoutToolbarBinding. An instance exists only after every lookup
 * succeeds, so none of its fields are null. A missing id throws NullPointerException naming it,
 * and a root that is not a LinearLayout throws ClassCastException.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class MoreActivityBillFailBinding {
    private final LinearLayout rootView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvList;

    public final LoadingLayout vStatus;

    /**
     * A nested binding rather than a View, so the toolbar's widgets are reached through its
     * fields.
     */
    public final LayoutToolbarBinding vToolbar;

    private MoreActivityBillFailBinding(LinearLayout rootView, SmartRefreshLayout refreshLayout,
            RecyclerView rvList, LoadingLayout vStatus, LayoutToolbarBinding vToolbar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.vStatus = vStatus;
        this.vToolbar = vToolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MoreActivityBillFailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false; with attachToParent true the root is added by addView, so parent
     * must not be null then.
     */
    public static MoreActivityBillFailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_activity_bill_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreActivityBillFailBinding bind(View rootView) {
        // id always holds the view being looked up, so a failed lookup can report its name.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.v_status;
            LoadingLayout vStatus = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            id = R.id.v_toolbar;
            View vToolbar = ViewBindings.findChildViewById(rootView, id);
            if (vToolbar == null) {
                break missingId;
            }
            // Called only after the null check, so LayoutToolbarBinding.bind never receives null
            // from this method.
            LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

            return new MoreActivityBillFailBinding((LinearLayout) rootView, refreshLayout, rvList,
                    vStatus, binding_vToolbar);
        }
        // With v_status missing, id holds R.id.v_status and v_toolbar is never looked up, so it
        // goes unreported even if it is absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
