/*
 * Holds typed references to the views of the datareview_form_failed layout: a logo image and three
 * subtitle texts under a RelativeLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind can also be called directly on a root that was inflated elsewhere. bind looks
 * up each child by ID in a fixed order and builds the holder only when every one is found.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.datareview.R;

public final class DatareviewFormFailedBinding {
    /**
     * Root of the bound hierarchy; bind passes the same object as container, so both fields name
     * one view.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvSubtitle1;
    @NonNull
    public final TextView tvSubtitle2;

    private DatareviewFormFailedBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container,
            @NonNull ImageView ivLogo,
            @NonNull TextView tvSubtitle,
            @NonNull TextView tvSubtitle1,
            @NonNull TextView tvSubtitle2) {
        this.rootView = rootView;
        this.container = container;
        this.ivLogo = ivLogo;
        this.tvSubtitle = tvSubtitle;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
    }

    /**
     * Gives the root typed as View; getRoot_2 returns that same object typed as RelativeLayout.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public RelativeLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static DatareviewFormFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatareviewFormFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root instead of parent, and
        // bind needs that root. The parent still supplies the root's layout params. If
        // attachToParent is true, parent must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.datareview_form_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatareviewFormFailedBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this labeled block, skips the return and reaches the throw below. At
        // that point id still holds the ID whose lookup returned null.
        missingId: {
            // The container is the root itself, so it is cast, not searched for. A root that is
            // not a RelativeLayout fails here with ClassCastException before any lookup.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_subtitle1;
            TextView tvSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle1 == null) {
                break missingId;
            }

            id = R.id.tv_subtitle2;
            TextView tvSubtitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle2 == null) {
                break missingId;
            }

            return new DatareviewFormFailedBinding((RelativeLayout) rootView, container, ivLogo,
                    tvSubtitle, tvSubtitle1, tvSubtitle2);
        }
        // Example: if tv_subtitle is absent but iv_logo exists, id is R.id.tv_subtitle at the
        // break. The message then ends with that ID's full resource name in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
