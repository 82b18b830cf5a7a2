/*
 * Binds the home_layout_customer_service layout: a LinearLayout root with one MaterialButton, one
 * ImageView and two TextViews, all required. inflate creates the tree and passes it to bind. bind
 * looks up btn_open, iv_cancel, tv_message and tv_title in that order and builds the binding only
 * when all four are found.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.R;

@SuppressWarnings({"NullableProblems", "UnnecessaryNewStringCall"})
public final class HomeLayoutCustomerServiceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private HomeLayoutCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOpen, @NonNull ImageView ivCancel, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivCancel = ivCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflated root is returned. A given parent shapes only
    // the layout params until addView below.
    View root = inflater.inflate(R.layout.home_layout_customer_service, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static HomeLayoutCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in the order listed, so with tv_message and tv_title both absent the message
    // reports tv_message.
    missingId: {
      id = R.id.btn_open;
      // A view with id btn_open that is not a MaterialButton fails this cast with
      // ClassCastException, not with the missing-view exception.
      MaterialButton btnOpen = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires a LinearLayout root.
      return new HomeLayoutCustomerServiceBinding((LinearLayout) rootView, btnOpen, ivCancel,
          tvMessage, tvTitle);
    }
    // id holds whichever id failed last, and getResourceName turns it into the package:id/name
    // string that follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
