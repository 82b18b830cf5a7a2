/*
 * Binds item_spinner_pickup, a layout whose root is itself the only TextView, so no child lookup
 * is done and bind simply casts the given view.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvidex.express.R;

public final class ItemSpinnerPickupBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final TextView text1;

  private ItemSpinnerPickupBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerPickupBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure reported by name; a root that
    // is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new ItemSpinnerPickupBinding((TextView) rootView, text1);
  }
}
