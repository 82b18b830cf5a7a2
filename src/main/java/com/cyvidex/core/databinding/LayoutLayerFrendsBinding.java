/*
 * View binding for layout_layer_frends, which exposes only its root LinearLayout. inflate creates
 * the view, and bind wraps it without looking up any children.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvidex.core.R;

public final class LayoutLayerFrendsBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLayerFrendsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayerFrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayerFrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_layer_frends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayerFrendsBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the one case rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutLayerFrendsBinding((LinearLayout) rootView);
  }
}
