/*
 * Holds the two TextViews of one country list row, found by id under a LinearLayout root. inflate
 * creates the row and hands it to bind, which throws naming the first missing id when either view
 * is absent, so a returned binding always has both.
 */
package com.cyvidex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.login.R;

public final class LoginCountryListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private LoginCountryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCountryCode, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.login_country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCountryListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup so a break reports the absent view; the return needs both views
    // found.
    missingId: {
      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LoginCountryListItemBinding((LinearLayout) rootView, tvCountryCode, tvCountryName);
    }
    // Gives a resource name of the form package:id/tv_country_name for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
