/*
 * Binds the header_view_loading layout, whose LinearLayout root is the only view it exposes. No
 * child ids are looked up, so any non-null LinearLayout root binds.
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
public final class HeaderViewLoadingBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderViewLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent only as the source of layout params; attaching, which needs a
    // non-null parent, happens on the next lines.
    View root = inflater.inflate(R.layout.header_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewLoadingBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a null root would yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new HeaderViewLoadingBinding((LinearLayout) rootView);
  }
}
