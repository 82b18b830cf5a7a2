/*
 * Wraps a list-row layout whose root is itself a TextView, exposing that one view both as the root
 * and as tvText. Both inflate overloads end in bind, which does the cast.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvidex.express.R;

public final class BottomDialogItemBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private BottomDialogItemBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens through
    // addView instead, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and tvText end up as the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView tvText = (TextView) rootView;

    return new BottomDialogItemBinding((TextView) rootView, tvText);
  }
}
