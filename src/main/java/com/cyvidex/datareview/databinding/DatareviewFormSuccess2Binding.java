/*
 * Holds typed references to the views of the datareview_form_success2 layout: a RelativeLayout
 * root, a logo image and three subtitle texts. inflate creates the layout and hands its root to
 * bind. A root obtained elsewhere can be passed to bind directly. bind finds each child by ID in a
 * set order and returns the holder only if none is missing. Otherwise it throws with the first
 * missing ID's resource name.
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

public final class DatareviewFormSuccess2Binding {
    /**
     * Root of the bound layout, also stored as container.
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

    /**
     * Called solely from bind once all four child lookups succeeded.
     */
    private DatareviewFormSuccess2Binding(@NonNull RelativeLayout rootView,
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
     * Returns the root as a View; getRoot_2 returns it typed as RelativeLayout.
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
    public static DatareviewFormSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatareviewFormSuccess2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate keeps the return value as the layout root rather than
        // parent. An attach request is then done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.datareview_form_success2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatareviewFormSuccess2Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block on a null lookup leads to the throw, with id still set to the
        // failing ID.
        missingId: {
            // The root doubles as container, so it is cast instead of looked up. A root of another
            // type throws ClassCastException before any search.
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

            return new DatareviewFormSuccess2Binding((RelativeLayout) rootView, container, ivLogo,
                    tvSubtitle, tvSubtitle1, tvSubtitle2);
        }
        // Example: if iv_logo is absent, the very first break fires and the message names
        // R.id.iv_logo, even if the subtitles exist too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
