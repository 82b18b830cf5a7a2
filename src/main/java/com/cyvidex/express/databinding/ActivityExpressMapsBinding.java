/*
 * Connects the activity_express_maps layout, whose root is a CoordinatorLayout, to typed fields:
 * three floating action buttons, an ImageView, a RelativeLayout, a TextView and a bottom sheet.
 * inflate builds the tree and hands the root to bind. bind finds each view by id and wraps the
 * bottom sheet include in BottomSheetExpressMapBinding. It then either returns a full binding or
 * throws naming the first missing id.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvidex.express.R;

public final class ActivityExpressMapsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built from the bottom_sheet view. The sheet's own children are reached through
   * it, not through this class.
   */
  public final BottomSheetExpressMapBinding bottomSheet;

  public final FloatingActionButton fabBack;

  public final FloatingActionButton fabMyLocation;

  public final FloatingActionButton fabSearch;

  public final ImageView ivLocationPin;

  public final RelativeLayout rlMap;

  public final TextView tvAddress;

  private ActivityExpressMapsBinding(CoordinatorLayout rootView,
      BottomSheetExpressMapBinding bottomSheet, FloatingActionButton fabBack,
      FloatingActionButton fabMyLocation, FloatingActionButton fabSearch,
      ImageView ivLocationPin, RelativeLayout rlMap,
      TextView tvAddress) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.fabBack = fabBack;
    this.fabMyLocation = fabMyLocation;
    this.fabSearch = fabSearch;
    this.ivLocationPin = ivLocationPin;
    this.rlMap = rlMap;
    this.tvAddress = tvAddress;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityExpressMapsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExpressMapsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_express_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExpressMapsBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The sheet's root is null-checked first. BottomSheetExpressMapBinding.bind then looks up
      // the sheet's children, and an exception from there leaves this method before fab_back is
      // searched.
      BottomSheetExpressMapBinding binding_bottomSheet = BottomSheetExpressMapBinding.bind(bottomSheet);

      id = R.id.fab_back;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.fab_my_location;
      FloatingActionButton fabMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabMyLocation == null) {
        break missingId;
      }

      id = R.id.fab_search;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.iv_location_pin;
      ImageView ivLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPin == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityExpressMapsBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          fabBack, fabMyLocation, fabSearch, ivLocationPin, rlMap, tvAddress);
    }
    // id holds the failed lookup. For example, if rl_map is absent, every earlier view was found
    // and the message names rl_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
