/*
 * Gives typed, final references to the three text views of the login_activity_login_and_signup
 * layout, with no nested bindings. inflate builds the tree and delegates to bind, which requires
 * tv_language, tv_login and tv_sign_up in that order and throws a NullPointerException naming the
 * first one absent.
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

import com.cyvidex.login.R;

public final class LoginActivityLoginAndSignupBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignUp;

  private LoginActivityLoginAndSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLanguage, @NonNull TextView tvLogin, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.tvLanguage = tvLanguage;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginAndSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginAndSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; attaching is a later addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.login_activity_login_and_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginAndSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new LoginActivityLoginAndSignupBinding((RelativeLayout) rootView, tvLanguage, tvLogin,
          tvSignUp);
    }
    // If tv_login and tv_sign_up are both missing, id holds R.id.tv_login, so that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
