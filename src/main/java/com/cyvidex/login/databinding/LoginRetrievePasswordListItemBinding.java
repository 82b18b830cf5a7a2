/*
 * Wraps a list-row layout whose LinearLayout root holds a logo ImageView and a name TextView. Each
 * inflate overload builds the row and passes it to bind, which checks both children in order and
 * either returns the wrapper or throws, naming the one it could not find.
 */
package com.cyvidex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.login.R;

public final class LoginRetrievePasswordListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  private LoginRetrievePasswordListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRetrievePasswordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form returns a detached row that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRetrievePasswordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent shape the layout params while bind still gets
    // the row's own root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_retrieve_password_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRetrievePasswordListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Setting id before each lookup keeps the attempted id after a break; if iv_logo is missing,
    // tv_name is never searched and the error names iv_logo.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the row's root to be a LinearLayout, otherwise the cast throws.
      return new LoginRetrievePasswordListItemBinding((LinearLayout) rootView, ivLogo, tvName);
    }
    // Only reached after a break, so id holds the missing view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
