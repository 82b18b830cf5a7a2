/*
 * Binds the views of the more_view_bank layout, a LinearLayout root with one FrameLayout, two
 * ImageViews, a ProgressBar and two TextViews, to final fields. The inflate overloads create the
 * view tree and pass its root to bind; bind can also wrap a view inflated elsewhere. bind resolves
 * each child by id in a fixed order and builds the holder only when every child is present. The
 * root LinearLayout is returned by getRoot and is also exposed as the container field.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.more.R;

public final class MoreViewBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivBankDelete;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every field has been checked non-null.
   */
  private MoreViewBankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout flImage, @NonNull ImageView ivBank, @NonNull ImageView ivBankDelete,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.flImage = flImage;
    this.ivBank = ivBank;
    this.ivBankDelete = ivBankDelete;
    this.pbLoading = pbLoading;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreViewBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the view will be added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreViewBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while false defers
    // attaching so it happens once, below. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.more_view_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreViewBankBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the container.
    LinearLayout container = (LinearLayout) rootView;

    // Any missing child breaks out with its id for the error message.
    int id;
    // The cast above runs before any child lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-view check.
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_bank_delete;
      ImageView ivBankDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBankDelete == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the earlier one succeeded.
      return new MoreViewBankBinding((LinearLayout) rootView, container, flImage, ivBank,
          ivBankDelete, pbLoading, tvDesc, tvTitle);
    }
    // id still holds the lookup that returned null, so the message names the first missing view in
    // lookup order; with both tv_desc and tv_title absent, only tv_desc is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
