/*
 * Binds the myparcel layout, a FrameLayout root containing one Lottie animation view named
 * lavMyparcel. inflate loads that layout and forwards the root to bind. bind fetches the animation
 * view by id and builds the binding, or throws a NullPointerException naming the id when the view
 * is not in the layout.
 */
package com.cyvidex.oasis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvidex.oasis.R;

public final class LayoutMyparcelBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lavMyparcel;

  private LayoutMyparcelBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lavMyparcel) {
    this.rootView = rootView;
    this.lavMyparcel = lavMyparcel;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutMyparcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyparcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at inflate time; addView below does the attaching, and it would fail on a
    // null parent.
    View root = inflater.inflate(R.layout.layout_myparcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyparcelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lav_myparcel;
      LottieAnimationView lavMyparcel = ViewBindings.findChildViewById(rootView, id);
      if (lavMyparcel == null) {
        break missingId;
      }

      return new LayoutMyparcelBinding((FrameLayout) rootView, lavMyparcel);
    }
    // getResourceName turns the numeric id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
