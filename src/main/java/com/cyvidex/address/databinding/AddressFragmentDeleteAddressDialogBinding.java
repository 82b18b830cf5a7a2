/*
 * Binds the delete-address dialog layout: two MaterialButtons, btnNo and btnYes, plus summary and
 * title TextViews under a RelativeLayout root. inflate builds
 * R.layout.address_fragment_delete_address_dialog and passes its root to bind. bind returns an
 * instance only when all four views are found, so every field is non-null once an instance exists.
 */
package com.cyvidex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.address.R;

/**
 * The constructor is private, so bind is the only way to create an instance.
 */
public final class AddressFragmentDeleteAddressDialogBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnNo;

    @NonNull
    public final MaterialButton btnYes;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvTitle;

    private AddressFragmentDeleteAddressDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes,
            @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressFragmentDeleteAddressDialogBinding inflate(
          @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressFragmentDeleteAddressDialogBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here; attaching is left to the next step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.address_fragment_delete_address_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout, and the views with ids btn_no and btn_yes to be
     * MaterialButtons, or a ClassCastException is thrown.
     */
    @NonNull
    public static AddressFragmentDeleteAddressDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run btn_no, btn_yes, tv_summary, tv_title; the first that returns null leaves
        // the block with id set to that id.
        missingId: {
            id = R.id.btn_no;
            MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four views were found.
            return new AddressFragmentDeleteAddressDialogBinding((RelativeLayout) rootView, btnNo,
                    btnYes, tvSummary, tvTitle);
        }
        // For example, if btn_no exists but btn_yes does not, id holds R.id.btn_yes and the
        // message ends with ":id/btn_yes".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
