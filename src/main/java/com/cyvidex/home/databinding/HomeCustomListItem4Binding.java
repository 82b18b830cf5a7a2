/*
 * Plain view binding for home_custom_list_item_4, whose root is itself the only referenced view.
 * bind casts the root to TextView and exposes it both through getRoot() and as tvComplaint.
 * inflate always inflates with attach false and adds the view to parent itself.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvidex.home.R;

public final class HomeCustomListItem4Binding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvComplaint;

  private HomeCustomListItem4Binding(@NonNull TextView rootView, @NonNull TextView tvComplaint) {
    this.rootView = rootView;
    this.tvComplaint = tvComplaint;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomListItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomListItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false keeps parent's layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_custom_list_item_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomListItem4Binding bind(@NonNull View rootView) {
    // The casts alone would accept null and build a binding holding null views, so a null root is
    // rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvComplaint are the same TextView; a root of any other type throws
    // ClassCastException.
    TextView tvComplaint = (TextView) rootView;

    return new HomeCustomListItem4Binding((TextView) rootView, tvComplaint);
  }
}
