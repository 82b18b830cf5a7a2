/*
 * Holds typed references to the views of the datareview_form_success layout: a subtitle and a
 * website text under a LinearLayout root. The inflate overloads build it and pass the root to
 * bind. bind requires both texts and throws, naming the first missing one, otherwise.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.datareview.R;

public final class DatareviewFormSuccessBinding {
    /**
     * Root view, the same object exposed as container.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvWebsite;

    /**
     * Used only by bind after both texts were found.
     */
    private DatareviewFormSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull TextView tvSubtitle,
            @NonNull TextView tvWebsite) {
        this.rootView = rootView;
        this.container = container;
        this.tvSubtitle = tvSubtitle;
        this.tvWebsite = tvWebsite;
    }

    /**
     * Returns the root as View; getRoot_2 gives it as LinearLayout.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public LinearLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static DatareviewFormSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatareviewFormSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root, not parent, comes back for bind. A true attachToParent
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.datareview_form_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatareviewFormSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast to serve as container. A root of another type throws
            // ClassCastException before either lookup.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_website;
            TextView tvWebsite = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWebsite == null) {
                break missingId;
            }

            return new DatareviewFormSuccessBinding((LinearLayout) rootView, container, tvSubtitle,
                    tvWebsite);
        }
        // Example: with tv_subtitle present but tv_website absent, id is R.id.tv_website at the
        // break, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
