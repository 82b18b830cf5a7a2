/*
 * Holds typed references to the views of the estimated-result bottom sheet layout, so callers use
 * fields instead of looking each view up by id. Both inflate overloads build the view tree from
 * R.layout.home_estimated_result_bottom_sheet and hand it to bind. bind finds every required child
 * and calls the private constructor only when all ten are present. A missing child ends binding
 * with a NullPointerException naming its id, so a caller gets either a fully populated binding or
 * none.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.home.R;

public final class HomeEstimatedResultBottomSheetBinding {
    /**
     * The top view of the layout; bind casts the root it receives to RelativeLayout, so a root of
     * any other type fails with a ClassCastException before the constructor runs.
     */
    private final RelativeLayout rootView;

    public final MaterialButton btnBookNow;

    public final View divider1;

    public final View divider2;

    public final ImageView ivClose;

    public final RelativeLayout rlResult;

    public final TextView tvCurrency;

    public final TextView tvFee;

    public final TextView tvFeeDesc;

    public final TextView tvFeeTitle;

    public final TextView tvTitle;

    private HomeEstimatedResultBottomSheetBinding(RelativeLayout rootView, MaterialButton btnBookNow,
            View divider1, View divider2, ImageView ivClose, RelativeLayout rlResult, TextView tvCurrency,
            TextView tvFee, TextView tvFeeDesc, TextView tvFeeTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBookNow = btnBookNow;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ivClose = ivClose;
        this.rlResult = rlResult;
        this.tvCurrency = tvCurrency;
        this.tvFee = tvFee;
        this.tvFeeDesc = tvFeeDesc;
        this.tvFeeTitle = tvFeeTitle;
        this.tvTitle = tvTitle;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static HomeEstimatedResultBottomSheetBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root gets no layout params from a parent and
        // the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    public static HomeEstimatedResultBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent still goes to the inflater so the root's layout params come from it, but
        // attaching is done separately with addView; with attachToParent true and a null parent,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.home_estimated_result_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeEstimatedResultBottomSheetBinding bind(View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and breaks out,
        // id still names the missing view. Lookups run in a fixed order and only the first miss is
        // reported: if btn_book_now is found but divider1 is not, the message names divider1 and
        // the remaining views are never checked.
        missingId: {
            id = R.id.btn_book_now;
            // The cast expects a MaterialButton; a view of another type with this id fails with a
            // ClassCastException, not the missing-view exception.
            MaterialButton btnBookNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBookNow == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_result;
            RelativeLayout rlResult = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlResult == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_fee_desc;
            TextView tvFeeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeeDesc == null) {
                break missingId;
            }

            id = R.id.tv_fee_title;
            TextView tvFeeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeeTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null, so no field of the new binding
            // is null.
            return new HomeEstimatedResultBottomSheetBinding((RelativeLayout) rootView, btnBookNow, divider1,
                    divider2, ivClose, rlResult, tvCurrency, tvFee, tvFeeDesc, tvFeeTitle, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows a
        // readable name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
