/*
 * Wraps the track_list_item_reason layout and exposes its check image and reason text, so the
 * caller can set them directly. Inflating and binding share one path: inflate builds the view tree
 * and bind resolves both children by id. bind fails at once if either child is absent, so a
 * returned instance never holds a null view.
 */
package com.cyvidex.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.track.R;

public final class TrackListItemReasonBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvReason;

    private TrackListItemReasonBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView ivCheck, @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvReason = tvReason;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackListItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackListItemReasonBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.track_list_item_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackListItemReasonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order, iv_check then tv_reason. If iv_check is missing, the block
        // exits at once and tv_reason is never searched, so the error names only the first gap.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            return new TrackListItemReasonBinding((ConstraintLayout) rootView, ivCheck, tvReason);
        }
        // For example, with iv_check present and tv_reason missing, id still holds R.id.tv_reason,
        // so the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
