/*
 * Binds the view_status_empty layout, whose root LinearLayout is also exposed as container and
 * must contain a TextView with ID tv_desc. inflate builds the tree and hands it to bind. bind
 * throws NullPointerException naming tv_desc if that child is absent, so a returned binding always
 * has all three fields set.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.R;

public final class ViewStatusEmptyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvDesc;

  private ViewStatusEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.container = container;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_status_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type fails with
      // ClassCastException before tv_desc is ever searched for.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ViewStatusEmptyBinding((LinearLayout) rootView, container, tvDesc);
    }
    // This line is reached only through the break, so id here is always R.id.tv_desc.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
