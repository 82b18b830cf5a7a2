/*
 * Binds the retrieve-password screen, a LinearLayout with a RecyclerView and an included toolbar,
 * to typed fields. inflate loads the layout and hands its root to bind. bind finds both children,
 * wraps the toolbar in its own binding, and fails with the missing id's name if either is absent.
 */
package com.cyvidex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.login.R;

public final class LoginActivityRetrievePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the included toolbar's binding, not a view; its children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private LoginActivityRetrievePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater, so bind always receives the layout's root;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The toolbar is found as a plain View because it roots an included layout, then bound
      // separately. rv_list is checked first, so if both are absent the message names rv_list.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Cast to LinearLayout, so rootView must be this layout's root.
      return new LoginActivityRetrievePasswordBinding((LinearLayout) rootView, rvList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
