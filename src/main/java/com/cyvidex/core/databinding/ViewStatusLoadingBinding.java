/*
 * Wraps the view_status_loading layout, whose root is a ShimmerFrameLayout exposed both through
 * getRoot and as container. The layout has no child views to look up, so bind only checks the root
 * and casts it.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyvidex.core.R;

public final class ViewStatusLoadingBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout container;

  private ViewStatusLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_status_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusLoadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with null fields, so this explicit check is
    // what stops a null root. It throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout fails here with ClassCastException.
    ShimmerFrameLayout container = (ShimmerFrameLayout) rootView;

    return new ViewStatusLoadingBinding((ShimmerFrameLayout) rootView, container);
  }
}
