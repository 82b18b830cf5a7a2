/*
 * Wraps the view tree inflated from the view_status_data_review layout and gives typed handles to
 * its MaterialButton, its two subtitle TextViews and its root LinearLayout. Both inflate overloads
 * end in bind. bind looks up each child by ID and throws if any is absent, so a binding only
 * exists when every field is filled. The root is exposed twice, through getRoot and as the public
 * container field, and both hold the same object.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.R;

public final class ViewStatusDataReviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDataReview;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  private ViewStatusDataReviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDataReview, @NonNull LinearLayout container,
      @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2) {
    this.rootView = rootView;
    this.btnDataReview = btnDataReview;
    this.container = container;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusDataReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusDataReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attaching is deferred, so that its layout params are applied to
    // root. The add is then done by hand, so the value bound is always the inflated view and never
    // the parent.
    View root = inflater.inflate(R.layout.view_status_data_review, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusDataReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break out of this labeled block
    // therefore leaves id naming the first view that was not found, and the lines after the block
    // turn it into the exception message.
    missingId: {
      id = R.id.btn_data_review;
      MaterialButton btnDataReview = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDataReview == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_subtitle1;
      TextView tvSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      return new ViewStatusDataReviewBinding((LinearLayout) rootView, btnDataReview, container,
          tvSubtitle1, tvSubtitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
