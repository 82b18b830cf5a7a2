/*
 * Binds the myparcel_search_activity layout, a LinearLayout root with a FrameLayout and an
 * included toolbar, to final fields. bind finds both children by id, then hands the toolbar's root
 * view to LayoutToolbarBinding, so vToolbar exposes that layout's own views. inflate just creates
 * the tree and calls bind.
 */
package com.cyvidex.myparcel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.myparcel.R;

public final class MyparcelSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding, not a view; its root is the view found under v_toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  private MyparcelSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyparcelSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyparcelSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is attached with addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.myparcel_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyparcelSearchActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // Any view missing inside the toolbar layout makes this nested bind throw its own exception
      // instead of reaching the missing-id handler below.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      return new MyparcelSearchActivityBinding((LinearLayout) rootView, container,
          binding_vToolbar);
    }
    // id is the lookup that returned null, either container or v_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
