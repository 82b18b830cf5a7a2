/*
 * Wraps the activity_advice_app_upgrade layout, whose root is a FrameLayout, and exposes no child
 * views, only the root through getRoot. Both inflate overloads end in bind, which only checks for
 * null and casts.
 */
package com.cyvidex.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvidex.upgrade.R;

public final class ActivityAdviceAppUpgradeBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAdviceAppUpgradeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advice_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceAppUpgradeBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout would succeed silently, so this check is what keeps getRoot from
    // ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAdviceAppUpgradeBinding((FrameLayout) rootView);
  }
}
