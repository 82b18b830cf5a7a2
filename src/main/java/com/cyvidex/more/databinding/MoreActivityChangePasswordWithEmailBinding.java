/*
 * Binds the email password-change form in R.layout.more_activity_change_password_with_email. It
 * holds a MaterialButton, a form container, four SuperInputLayout inputs, four TextViews whose
 * names pair with those inputs, a password-error text, a big title and the included toolbar.
 * inflate forwards to bind, which resolves thirteen ids in alphabetical order. bind wraps the
 * toolbar as soon as it is found and throws on the first missing id. Fields cannot be reassigned
 * after construction, so one instance serves the whole screen.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.core.widget.SuperInputLayout;
import com.cyvidex.more.R;

public final class MoreActivityChangePasswordWithEmailBinding {
    private final RelativeLayout rootView;

    public final MaterialButton btnChangePassword;

    public final LinearLayout llForm;

    /**
     * Each input pairs by name with a tv field of the same stem, for example silEmail with
     * tvEmail. The two views of a pair are found by separate lookups, so either can be the one
     * reported missing.
     */
    public final SuperInputLayout silConfirmPassword;

    public final SuperInputLayout silEmail;

    public final SuperInputLayout silNewPassword;

    public final SuperInputLayout silVerificationCode;

    public final LayoutToolbarBinding toolbar;

    public final TextView tvBigTitle;

    public final TextView tvConfirmPassword;

    public final TextView tvEmail;

    public final TextView tvNewPassword;

    /**
     * This view has no matching input field. bind still requires it to exist, whether or not an
     * error is ever shown in it.
     */
    public final TextView tvPasswordError;

    public final TextView tvVerificationCode;

    /**
     * Fourteen parameters, among them four SuperInputLayouts and six TextViews. Same-typed
     * neighbours can be swapped without a compile error, so keep this order aligned with the call
     * in bind.
     */
    private MoreActivityChangePasswordWithEmailBinding(RelativeLayout rootView,
            MaterialButton btnChangePassword, LinearLayout llForm, SuperInputLayout silConfirmPassword,
            SuperInputLayout silEmail, SuperInputLayout silNewPassword,
            SuperInputLayout silVerificationCode, LayoutToolbarBinding toolbar, TextView tvBigTitle,
            TextView tvConfirmPassword, TextView tvEmail, TextView tvNewPassword,
            TextView tvPasswordError, TextView tvVerificationCode) {
        this.rootView = rootView;
        this.btnChangePassword = btnChangePassword;
        this.llForm = llForm;
        this.silConfirmPassword = silConfirmPassword;
        this.silEmail = silEmail;
        this.silNewPassword = silNewPassword;
        this.silVerificationCode = silVerificationCode;
        this.toolbar = toolbar;
        this.tvBigTitle = tvBigTitle;
        this.tvConfirmPassword = tvConfirmPassword;
        this.tvEmail = tvEmail;
        this.tvNewPassword = tvNewPassword;
        this.tvPasswordError = tvPasswordError;
        this.tvVerificationCode = tvVerificationCode;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MoreActivityChangePasswordWithEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false; the root is added through addView only when attachToParent is true,
     * which then needs a non-null parent.
     */
    public static MoreActivityChangePasswordWithEmailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_activity_change_password_with_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreActivityChangePasswordWithEmailBinding bind(View rootView) {
        // id always holds the view being looked up, so a failed lookup can report its name.
        int id;
        missingId: {
            id = R.id.btn_change_password;
            // A view under btn_change_password that is not a MaterialButton throws
            // ClassCastException here, before the null check.
            MaterialButton btnChangePassword = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnChangePassword == null) {
                break missingId;
            }

            id = R.id.ll_form;
            LinearLayout llForm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llForm == null) {
                break missingId;
            }

            id = R.id.sil_confirm_password;
            SuperInputLayout silConfirmPassword = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (silConfirmPassword == null) {
                break missingId;
            }

            id = R.id.sil_email;
            SuperInputLayout silEmail = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (silEmail == null) {
                break missingId;
            }

            id = R.id.sil_new_password;
            SuperInputLayout silNewPassword = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (silNewPassword == null) {
                break missingId;
            }

            id = R.id.sil_verification_code;
            SuperInputLayout silVerificationCode = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (silVerificationCode == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Bound seventh, before the text views, so an exception from inside the toolbar
            // binding comes ahead of any missing label or title.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.tv_big_title;
            TextView tvBigTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBigTitle == null) {
                break missingId;
            }

            id = R.id.tv_confirm_password;
            TextView tvConfirmPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmPassword == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_new_password;
            TextView tvNewPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewPassword == null) {
                break missingId;
            }

            id = R.id.tv_password_error;
            TextView tvPasswordError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordError == null) {
                break missingId;
            }

            id = R.id.tv_verification_code;
            TextView tvVerificationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationCode == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a root of another type throws ClassCastException
            // only after all thirteen lookups have passed.
            return new MoreActivityChangePasswordWithEmailBinding((RelativeLayout) rootView,
                    btnChangePassword, llForm, silConfirmPassword, silEmail, silNewPassword,
                    silVerificationCode, binding_toolbar, tvBigTitle, tvConfirmPassword, tvEmail,
                    tvNewPassword, tvPasswordError, tvVerificationCode);
        }
        // If tv_email and tv_verification_code are both missing, lookups stop at tv_email, the
        // tenth id, so only it is named. Once tv_email exists, the next bind reports
        // tv_verification_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
