/*
 * Holds typed references to the views of the datareview_form_finance_information layout: three
 * bank text inputs with their TextInputLayout wrappers, a yes/no radio group, an ll_cod container
 * and three text views. inflate builds the layout and hands its LinearLayout root to bind. bind
 * can also take a root from elsewhere. bind looks up the thirteen children one by one and
 * constructs the holder only if all of them are present. Otherwise it throws for the first one
 * missing, in lookup order.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvidex.datareview.R;

public final class DatareviewFormFinanceInformationBinding {
    /**
     * Root of the bound layout. Unlike the other fields it is private and reached through getRoot
     * or getRoot_2.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextInputEditText etBankAddress;
    @NonNull
    public final TextInputEditText etBankNo;
    @NonNull
    public final TextInputEditText etBankUser;
    @NonNull
    public final LinearLayout llCod;
    @NonNull
    public final RadioButton rbNo;
    @NonNull
    public final RadioButton rbYes;
    @NonNull
    public final RadioGroup rgChoice;
    @NonNull
    public final TextInputLayout tilBankAddress;
    @NonNull
    public final TextInputLayout tilBankNo;
    @NonNull
    public final TextInputLayout tilBankUser;
    @NonNull
    public final TextView tvCopTips;
    @NonNull
    public final TextView tvHaveCod;
    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind after every lookup succeeded, so each field it stores is non-null.
     */
    private DatareviewFormFinanceInformationBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText etBankAddress,
            @NonNull TextInputEditText etBankNo,
            @NonNull TextInputEditText etBankUser,
            @NonNull LinearLayout llCod,
            @NonNull RadioButton rbNo,
            @NonNull RadioButton rbYes,
            @NonNull RadioGroup rgChoice,
            @NonNull TextInputLayout tilBankAddress,
            @NonNull TextInputLayout tilBankNo,
            @NonNull TextInputLayout tilBankUser,
            @NonNull TextView tvCopTips,
            @NonNull TextView tvHaveCod,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etBankAddress = etBankAddress;
        this.etBankNo = etBankNo;
        this.etBankUser = etBankUser;
        this.llCod = llCod;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.rgChoice = rgChoice;
        this.tilBankAddress = tilBankAddress;
        this.tilBankNo = tilBankNo;
        this.tilBankUser = tilBankUser;
        this.tvCopTips = tvCopTips;
        this.tvHaveCod = tvHaveCod;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root as a View; getRoot_2 returns the same object typed as LinearLayout.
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
    public static DatareviewFormFinanceInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatareviewFormFinanceInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout root, not parent.
        // Attaching, when asked, is done by addView afterwards. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.datareview_form_finance_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatareviewFormFinanceInformationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, leaving id set to the missing view's ID for
        // the message built after it.
        missingId: {
            // Lookups run in the order of the constructor's arguments. When several views are
            // absent, only the first in this sequence is reported.
            id = R.id.et_bank_address;
            // findChildViewById searches below the root, and the result is cast to the declared
            // type. A view with a matching ID but a different class throws ClassCastException
            // instead of reaching the missing-ID path.
            TextInputEditText etBankAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etBankAddress == null) {
                break missingId;
            }

            id = R.id.et_bank_no;
            TextInputEditText etBankNo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etBankNo == null) {
                break missingId;
            }

            id = R.id.et_bank_user;
            TextInputEditText etBankUser = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etBankUser == null) {
                break missingId;
            }

            // ll_cod is required like every other child: its absence ends binding even if all the
            // bank fields were found.
            id = R.id.ll_cod;
            LinearLayout llCod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCod == null) {
                break missingId;
            }

            id = R.id.rb_no;
            RadioButton rbNo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbNo == null) {
                break missingId;
            }

            id = R.id.rb_yes;
            RadioButton rbYes = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbYes == null) {
                break missingId;
            }

            // rb_no and rb_yes are bound separately from rg_choice. All three must exist for the
            // holder to be built.
            id = R.id.rg_choice;
            RadioGroup rgChoice = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (rgChoice == null) {
                break missingId;
            }

            id = R.id.til_bank_address;
            TextInputLayout tilBankAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilBankAddress == null) {
                break missingId;
            }

            id = R.id.til_bank_no;
            TextInputLayout tilBankNo = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilBankNo == null) {
                break missingId;
            }

            id = R.id.til_bank_user;
            TextInputLayout tilBankUser = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilBankUser == null) {
                break missingId;
            }

            id = R.id.tv_cop_tips;
            TextView tvCopTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCopTips == null) {
                break missingId;
            }

            id = R.id.tv_have_cod;
            TextView tvHaveCod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHaveCod == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all thirteen lookups. A root of
            // another type therefore fails with ClassCastException only once every child has been
            // found.
            return new DatareviewFormFinanceInformationBinding((LinearLayout) rootView, etBankAddress,
                    etBankNo, etBankUser, llCod, rbNo, rbYes, rgChoice, tilBankAddress, tilBankNo,
                    tilBankUser, tvCopTips, tvHaveCod, tvTitle);
        }
        // Example: if tv_cop_tips is absent, the eleven lookups before it succeed and the break
        // leaves id equal to R.id.tv_cop_tips. The exception then names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
