/*
 * Holds typed references to the two text views inside the datareview_view_user_id_card_type
 * layout, with a LinearLayout root. inflate builds the view tree and hands the root to bind. bind
 * finds each child by ID and returns a complete binding, or throws naming the first ID that is
 * missing.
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

public final class DatareviewViewUserIdCardTypeBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    private DatareviewViewUserIdCardTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        // container is the root layout itself, so it refers to the same object as rootView.
        this.container = container;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    public static DatareviewViewUserIdCardTypeBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout; any other type fails at this cast.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int id;
        // id is set before every lookup, so after a break it holds the ID of the view that was not
        // found. tv_title is checked before tv_value.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) break missingId;

            return new DatareviewViewUserIdCardTypeBinding((LinearLayout) rootView, rootLayout, tvTitle, tvValue);
        }
        // The numeric ID is resolved to its resource name so that the thrown message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DatareviewViewUserIdCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot(){
        return getRootLayout();
    }

    @NonNull
    public static DatareviewViewUserIdCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach the view; it only uses parent for layout params.
        // Attaching happens below through addView, and only when requested.
        final View rootView = inflater.inflate(R.layout.datareview_view_user_id_card_type, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public LinearLayout getRootLayout(){
        return rootView;
    }
}
