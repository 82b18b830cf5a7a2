/*
 * Binds a language list row to typed fields for its check icon, name text and divider. The inflate
 * overloads inflate the row unattached, optionally add it to the parent, then call bind, which
 * resolves the three children in order and throws naming the first absent one.
 */
package com.cyvidex.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.language.R;

public final class LanguageListItemBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivCheck;
    public final TextView tvName;
    public final View vDivider;

    private LanguageListItemBinding(
            ConstraintLayout rootView,
            ImageView ivCheck,
            TextView tvName,
            View vDivider) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
        this.vDivider = vDivider;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LanguageListItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the row is inflated without parent layout params and is not attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LanguageListItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it supply layout params while the returned view stays the
        // row root that bind expects.
        View root = inflater.inflate(R.layout.language_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanguageListItemBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new LanguageListItemBinding((ConstraintLayout) rootView, ivCheck, tvName,
                    vDivider);
        }
        // For a row holding iv_check but not tv_name, id is R.id.tv_name here and the divider is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
