/*
 * Binds the complaint_list_item_type layout, a LinearLayout root holding a TextView with ID
 * tv_name. bind needs only that one lookup, since the container field is the root itself. A
 * missing tv_name makes bind throw with that ID's name.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.complaint.R;

public final class ComplaintListItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through container act on the view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvName;

  private ComplaintListItemTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintListItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintListItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.complaint_list_item_type, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintListItemTypeBinding bind(@NonNull View rootView) {
    int id;
    // The container cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before tv_name is checked.
    missingId: {
      // The root layout doubles as the container view
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ComplaintListItemTypeBinding((LinearLayout) rootView, container, tvName);
    }
    // Reached only when tv_name is missing, so id is always R.id.tv_name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
