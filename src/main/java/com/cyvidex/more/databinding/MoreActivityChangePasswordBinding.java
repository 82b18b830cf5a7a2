/*
 * Binds a LinearLayout screen that has a RecyclerView and the included toolbar. inflate expands
 * R.layout.more_activity_change_password, and bind finds rv_list, then toolbar, wrapping the
 * toolbar view in LayoutToolbarBinding. A missing id throws NullPointerException naming it, and a
 * root that is not a LinearLayout throws ClassCastException.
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

public final class MoreActivityChangePasswordBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvList;

    public final LayoutToolbarBinding toolbar;

    private MoreActivityChangePasswordBinding(LinearLayout rootView, RecyclerView rvList,
            LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MoreActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is added by addView, so parent must be non-null in that
     * case.
     */
    public static MoreActivityChangePasswordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreActivityChangePasswordBinding bind(View rootView) {
        // id always holds the view being looked up, so a failed lookup can report its name.
        int id;
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when the toolbar view exists; its inner views are resolved by
            // LayoutToolbarBinding.bind.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            return new MoreActivityChangePasswordBinding((LinearLayout) rootView, rvList,
                    binding_toolbar);
        }
        // If rv_list is missing, the toolbar lookup never runs and the message names rv_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
