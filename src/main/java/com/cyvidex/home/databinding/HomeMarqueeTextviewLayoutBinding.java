/*
 * Binds a layout whose root LinearLayout holds a ViewFlipper, giving callers direct access to the
 * flipper that switches between its child views.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.home.R;

public final class HomeMarqueeTextviewLayoutBinding {
  private final LinearLayout rootView;

  public final ViewFlipper viewFlipper;

  private HomeMarqueeTextviewLayoutBinding(LinearLayout rootView, ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeMarqueeTextviewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeMarqueeTextviewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflated tree goes to bind whether or not it was attached, so attaching never changes
    // which views are checked. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_marquee_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeMarqueeTextviewLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new HomeMarqueeTextviewLayoutBinding((LinearLayout) rootView, viewFlipper);
    }
    // Reached only when the flipper lookup failed; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
