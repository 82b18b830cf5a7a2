/*
 * Binds the view_search_no_record layout, whose LinearLayout root is the only view it exposes,
 * both as getRoot() and as container. bind does no child lookups, so it only rejects a null root
 * and casts it.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvidex.core.R;

public final class ViewSearchNoRecordBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned the root itself, so it is the same object getRoot() returns, not a child.
   */
  @NonNull
  public final LinearLayout container;

  private ViewSearchNoRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. The root is attached
    // afterwards only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_no_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchNoRecordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout container = (LinearLayout) rootView;

    return new ViewSearchNoRecordBinding((LinearLayout) rootView, container);
  }
}
