/*
 * Binds the language screen's layout to typed fields for its list and toolbar. Both inflate
 * overloads end in bind, which finds the RecyclerView and toolbar under the root, passes the
 * toolbar to its own binding, and throws naming the first id it cannot find.
 */
package com.cyvidex.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarWithButtonBinding;
import com.cyvidex.language.R;

public final class LanguageActivityLanguageBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvList;

    public final LayoutToolbarWithButtonBinding vToolbar;

    private LanguageActivityLanguageBinding(
            LinearLayout rootView,
            RecyclerView rvList,
            LayoutToolbarWithButtonBinding vToolbar) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.vToolbar = vToolbar;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LanguageActivityLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LanguageActivityLanguageBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, because inflate with attaching returns
        // the parent, while bind needs the layout root.
        View root = inflater.inflate(R.layout.language_activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanguageActivityLanguageBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.v_toolbar;
            View vToolbar = ViewBindings.findChildViewById(rootView, id);
            if (vToolbar == null) {
                break missingId;
            }
            // The toolbar's own children are resolved by its binding class, not here.
            LayoutToolbarWithButtonBinding binding = LayoutToolbarWithButtonBinding.bind(vToolbar);

            // The cast requires the root to be a LinearLayout; any other view throws
            // ClassCastException.
            return new LanguageActivityLanguageBinding((LinearLayout) rootView, rvList, binding);
        }
        // If rv_list is found but v_toolbar is not, id still holds R.id.v_toolbar, so the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
