/*
 * Binds the login_activity_sign_up layout: a next-step button, three SuperInputLayout fields with
 * their text labels, a headline and an included toolbar with a close control. Callers use inflate,
 * which builds the tree and calls bind, or call bind directly on a tree they already have. bind
 * checks each id in turn and fails at the first one it cannot find. Every field is final and
 * non-null once construction succeeds.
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
import com.cyvidex.core.databinding.LayoutToolbarWithCloseBinding;
import com.cyvidex.core.widget.SuperInputLayout;
import com.cyvidex.login.R;

/**
 * Holds no state beyond the view references. A new instance must be created for each inflated
 * tree.
 */
public final class LoginActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final SuperInputLayout silCountry;

  @NonNull
  public final SuperInputLayout silOrderCount;

  @NonNull
  public final SuperInputLayout silRegisterType;

  /**
   * Typed as LayoutToolbarWithCloseBinding, unlike the plain toolbar binding in the other login
   * screens. The included layout must therefore match that binding's views.
   */
  @NonNull
  public final LayoutToolbarWithCloseBinding toolbar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvRegisterType;

  private LoginActivitySignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNextStep, @NonNull SuperInputLayout silCountry,
      @NonNull SuperInputLayout silOrderCount, @NonNull SuperInputLayout silRegisterType,
      @NonNull LayoutToolbarWithCloseBinding toolbar, @NonNull TextView tvCountry,
      @NonNull TextView tvHeadline, @NonNull TextView tvOrderCount,
      @NonNull TextView tvRegisterType) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.silCountry = silCountry;
    this.silOrderCount = silOrderCount;
    this.silRegisterType = silRegisterType;
    this.toolbar = toolbar;
    this.tvCountry = tvCountry;
    this.tvHeadline = tvHeadline;
    this.tvOrderCount = tvOrderCount;
    this.tvRegisterType = tvRegisterType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root then gets no
    // parent-derived LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root even when a parent is given. Attachment
    // is handled separately below.
    View root = inflater.inflate(R.layout.login_activity_sign_up, parent, false);
    // A true attachToParent with a null parent throws NullPointerException when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySignUpBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the exception below can name it.
    int id;
    missingId: {
      id = R.id.btn_next_step;
      MaterialButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.sil_country;
      // Assigning the generic lookup result to SuperInputLayout throws ClassCastException if a
      // view with this id exists but has another type.
      SuperInputLayout silCountry = ViewBindings.findChildViewById(rootView, id);
      if (silCountry == null) {
        break missingId;
      }

      id = R.id.sil_order_count;
      SuperInputLayout silOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (silOrderCount == null) {
        break missingId;
      }

      id = R.id.sil_register_type;
      SuperInputLayout silRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (silRegisterType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens immediately after its null check. Any failure inside the
      // nested bind comes from that binding, not from this method's missing-id path.
      LayoutToolbarWithCloseBinding binding_toolbar = LayoutToolbarWithCloseBinding.bind(toolbar);

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_register_type;
      TextView tvRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast assumes a RelativeLayout root.
      return new LoginActivitySignUpBinding((RelativeLayout) rootView, btnNextStep, silCountry,
          silOrderCount, silRegisterType, binding_toolbar, tvCountry, tvHeadline, tvOrderCount,
          tvRegisterType);
    }
    // Reached only through a break. For example, when sil_order_count is missing, btn_next_step
    // and sil_country have been found, and the message names sil_order_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
