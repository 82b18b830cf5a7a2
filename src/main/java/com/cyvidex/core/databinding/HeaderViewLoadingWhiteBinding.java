/*
 * Holds the root of the header_view_loading_white layout and nothing else. Inflation and binding
 * work as in the plain loading header, except for the layout they inflate, and no child views are
 * resolved.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvidex.core.R;

@SuppressWarnings({"NullableProblems", "UnnecessaryNewStringCall"})
public final class HeaderViewLoadingWhiteBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderViewLoadingWhiteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewLoadingWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewLoadingWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root even when a parent is
    // given for layout params.
    View root = inflater.inflate(R.layout.header_view_loading_white, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewLoadingWhiteBinding bind(@NonNull View rootView) {
    // Stops a null root here, because the cast below would let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails this cast with ClassCastException.
    return new HeaderViewLoadingWhiteBinding((LinearLayout) rootView);
  }
}
