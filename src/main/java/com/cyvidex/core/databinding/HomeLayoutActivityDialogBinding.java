/*
 * Binds the home_layout_activity_dialog layout: a LinearLayout root with two required ImageViews,
 * img_pic and iv_cancel. inflate builds the tree and calls bind, which finds both views before
 * constructing. Every returned instance therefore has both image fields set.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.R;

@SuppressWarnings({"NullableProblems", "UnnecessaryNewStringCall"})
public final class HomeLayoutActivityDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView ivCancel;

  private HomeLayoutActivityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPic, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.ivCancel = ivCancel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back. A non-null parent is used only for
    // layout params until it is added below.
    View root = inflater.inflate(R.layout.home_layout_activity_dialog, parent, false);
    // With attachToParent set to true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static HomeLayoutActivityDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // img_pic is looked up first, so if both images are absent the exception names img_pic.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeLayoutActivityDialogBinding((LinearLayout) rootView, imgPic, ivCancel);
    }
    // id holds the last id tried, so the message ends with the resource name of the first view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
