/*
 * Binds the login_activity_select_country layout to typed fields: a button, a row container, three
 * text views and an included toolbar. inflate creates the tree and calls bind. bind checks each id
 * in a fixed order, then either returns a holder with every field set or throws for the first
 * missing id.
 */
package com.cyvidex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.login.R;

public final class LoginActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Holds a LayoutToolbarBinding built from the view with id v_toolbar, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  private LoginActivitySelectCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull RelativeLayout rlCountry, @NonNull TextView tvCountry,
      @NonNull TextView tvError, @NonNull TextView tvHeadline,
      @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rlCountry = rlCountry;
    this.tvCountry = tvCountry;
    this.tvError = tvError;
    this.tvHeadline = tvHeadline;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually below only when asked. This way the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.login_activity_select_country, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are absent. For example, if
    // btn_ok and tv_error are both missing, only btn_ok is named.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // The toolbar lookup is checked for null before this nested bind, so a missing toolbar is
      // reported under v_toolbar.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // Succeeds only if the root is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new LoginActivitySelectCountryBinding((RelativeLayout) rootView, btnOk, rlCountry,
          tvCountry, tvError, tvHeadline, binding_vToolbar);
    }
    // Turns the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
