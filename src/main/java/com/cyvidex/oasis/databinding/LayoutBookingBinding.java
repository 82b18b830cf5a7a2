/*
 * Binds the booking layout, a FrameLayout holding one Lottie animation view. inflate loads the
 * layout and calls bind. bind finds the animation view by id and throws a NullPointerException
 * naming that id if the layout lacks it.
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

public final class LayoutBookingBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lavBooking;

  private LayoutBookingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lavBooking) {
    this.rootView = rootView;
    this.lavBooking = lavBooking;
  }

  /**
   * getRoot and getRootLayout return the same view; getRootLayout keeps the FrameLayout type.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lav_booking;
      LottieAnimationView lavBooking = ViewBindings.findChildViewById(rootView, id);
      if (lavBooking == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type throws
      // ClassCastException.
      return new LayoutBookingBinding((FrameLayout) rootView, lavBooking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
