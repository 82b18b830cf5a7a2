/*
 * Binds the activity_message_center layout: inflate builds the view tree from the layout resource
 * and hands it to bind, which finds the container and toolbar children by id. The toolbar view is
 * wrapped in its own nested binding. Callers then reach those views through final fields without
 * repeated lookups, and an absent child makes bind throw rather than return a partial binding.
 */
package com.cyvidex.oasis.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.oasis.push.R;

public final class ActivityMessageCenterBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included toolbar rather than the toolbar view itself; bind
   * builds it from the view found under R.id.v_toolbar.
   */
  @NonNull
  public final LayoutToolbarWithButton2Binding vToolbar;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull LayoutToolbarWithButton2Binding vToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching, and attaching is done by addView below. Parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      LayoutToolbarWithButton2Binding binding_vToolbar = LayoutToolbarWithButton2Binding.bind(vToolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, container, binding_vToolbar
      );
    }
    // Reached only through a break, so id still holds the last id tried: if container exists but
    // v_toolbar does not, the message names v_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
