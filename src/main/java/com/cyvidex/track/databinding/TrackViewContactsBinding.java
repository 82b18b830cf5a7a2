/*
 * Binds the track_view_contacts layout, a ConstraintLayout holding a status image, name, address,
 * phone and zipcode texts, and a divider. The inflate overloads create the tree and delegate to
 * bind, which fetches the six children in a fixed order. bind either returns a holder with every
 * reference set or throws, naming the first child not found. The public fields are final, so a
 * holder stays tied to the views it was bound with.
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

public final class TrackViewContactsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvZipcode;

    /**
     * Typed as plain View, so any widget carrying the v_divider id satisfies the lookup.
     */
    @NonNull
    public final View vDivider;

    private TrackViewContactsBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivStatus, @NonNull TextView tvAddress, @NonNull TextView tvName,
                                     @NonNull TextView tvPhone, @NonNull TextView tvZipcode, @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvZipcode = tvZipcode;
        this.vDivider = vDivider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackViewContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackViewContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. When attachToParent is true the root is
        // added with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.track_view_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackViewContactsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Checks run in the order iv_status, tv_address, tv_name, tv_phone, tv_zipcode, v_divider.
        // For example, if both tv_phone and v_divider are missing, id stops at R.id.tv_phone and
        // only that name is reported.
        missingId: {
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_zipcode;
            TextView tvZipcode = ViewBindings.findChildViewById(rootView, id);
            if (tvZipcode == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException here.
            return new TrackViewContactsBinding((ConstraintLayout) rootView, ivStatus, tvAddress, tvName, tvPhone, tvZipcode, vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
