/*
 * Gathers the bank-details screen's eleven child views into one object. inflate expands
 * R.layout.more_activity_bank_details and hands the root to bind. bind resolves two images, two
 * row containers, the SwitchMaterial and six text views by id, in field order, and stops at the
 * first absent one. The root must be a RelativeLayout, because bind casts it before building the
 * instance.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cyvidex.more.R;

public final class MoreActivityBankDetailsBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivLogo;

    public final RelativeLayout rlSwitchDefault;

    public final RelativeLayout rlUnbind;

    public final SwitchMaterial swDefault;

    public final TextView tvCardNo;

    public final TextView tvDefault;

    public final TextView tvDueDate;

    public final TextView tvDueDateValue;

    public final TextView tvTitle;

    public final TextView tvUnbind;

    /**
     * Only bind calls this, after every lookup succeeded, so each field is non-null. Six of the
     * parameters are TextViews and two are RelativeLayouts, so swapping neighbours would still
     * compile but point fields at the wrong views; keep this order aligned with the call in bind.
     */
    private MoreActivityBankDetailsBinding(RelativeLayout rootView, ImageView ivBack, ImageView ivLogo,
            RelativeLayout rlSwitchDefault, RelativeLayout rlUnbind, SwitchMaterial swDefault,
            TextView tvCardNo, TextView tvDefault, TextView tvDueDate, TextView tvDueDateValue,
            TextView tvTitle, TextView tvUnbind) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.rlSwitchDefault = rlSwitchDefault;
        this.rlUnbind = rlUnbind;
        this.swDefault = swDefault;
        this.tvCardNo = tvCardNo;
        this.tvDefault = tvDefault;
        this.tvDueDate = tvDueDate;
        this.tvDueDateValue = tvDueDateValue;
        this.tvTitle = tvTitle;
        this.tvUnbind = tvUnbind;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MoreActivityBankDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params, since attachToRoot is false; with attachToParent true
     * the root is added by addView, which needs a non-null parent.
     */
    public static MoreActivityBankDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_activity_bank_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the fields. The first null ends the block, so at most one
     * missing id is reported even when several are absent.
     */
    public static MoreActivityBankDetailsBinding bind(View rootView) {
        // id always holds the view being looked up, so a failed lookup can report its name.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rl_switch_default;
            // A view of another type under this id throws ClassCastException here, not the
            // missing-view error at the end.
            RelativeLayout rlSwitchDefault = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSwitchDefault == null) {
                break missingId;
            }

            id = R.id.rl_unbind;
            RelativeLayout rlUnbind = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlUnbind == null) {
                break missingId;
            }

            id = R.id.sw_default;
            // The cast needs the layout to declare a SwitchMaterial, or a subclass of it, under
            // sw_default; a plain platform Switch would fail it.
            SwitchMaterial swDefault = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (swDefault == null) {
                break missingId;
            }

            id = R.id.tv_card_no;
            TextView tvCardNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCardNo == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_due_date;
            TextView tvDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDueDate == null) {
                break missingId;
            }

            id = R.id.tv_due_date_value;
            TextView tvDueDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDueDateValue == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unbind;
            TextView tvUnbind = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnbind == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException when bind gets a root that is not a
            // RelativeLayout, such as the root of another layout.
            return new MoreActivityBankDetailsBinding((RelativeLayout) rootView, ivBack, ivLogo,
                    rlSwitchDefault, rlUnbind, swDefault, tvCardNo, tvDefault, tvDueDate,
                    tvDueDateValue, tvTitle, tvUnbind);
        }
        // If only tv_due_date_value is missing, the eight earlier lookups succeed, id is left at
        // R.id.tv_due_date_value, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
