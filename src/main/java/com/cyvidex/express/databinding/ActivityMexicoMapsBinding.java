/*
 * Binds the activity_mexico_maps layout to typed fields in the same shape as ActivityMapsBinding.
 * It has a CoordinatorLayout root, a bottom sheet include, a confirm button, four floating action
 * buttons, a location pin, a map container and an address text. The differences are the layout it
 * inflates and the bottom sheet wrapper, which here is BottomSheetMexicoMapBinding. bind checks
 * the nine children in order, wraps the bottom sheet, and constructs the instance only when
 * nothing is missing. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvidex.express.R;

@SuppressWarnings("unused")
public final class ActivityMexicoMapsBinding {

  private final CoordinatorLayout rootView;

  /**
   * Binding of the bottom sheet include; its type is BottomSheetMexicoMapBinding, so it cannot be
   * assigned where ActivityMapsBinding's bottomSheet type is expected.
   */
  public final BottomSheetMexicoMapBinding bottomSheet;

  public final MaterialButton btnConfirm;

  public final FloatingActionButton fabBack;

  public final FloatingActionButton fabCustomerService;

  public final FloatingActionButton fabMyLocation;

  public final FloatingActionButton fabSearch;

  public final ImageView ivLocationPin;

  public final RelativeLayout rlMap;

  public final TextView tvAddress;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityMexicoMapsBinding(
    final CoordinatorLayout rootView,
    final BottomSheetMexicoMapBinding bottomSheet,
    final MaterialButton btnConfirm,
    final FloatingActionButton fabBack,
    final FloatingActionButton fabCustomerService,
    final FloatingActionButton fabMyLocation,
    final FloatingActionButton fabSearch,
    final ImageView ivLocationPin,
    final RelativeLayout rlMap,
    final TextView tvAddress
  ) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnConfirm = btnConfirm;
    this.fabBack = fabBack;
    this.fabCustomerService = fabCustomerService;
    this.fabMyLocation = fabMyLocation;
    this.fabSearch = fabSearch;
    this.ivLocationPin = ivLocationPin;
    this.rlMap = rlMap;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  /**
   * A null parent and false mean the root is created detached, without layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityMexicoMapsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root argument is used only for layout parameters during inflation. Attaching happens
   * through addView when attachToRoot is true, so root must then be non-null. Because attaching
   * comes before bind, a missing view is reported after the tree is attached.
   */
  @NonNull
  public static ActivityMexicoMapsBinding inflate(
    @NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup root,
    final boolean attachToRoot
  ) {
    final View rootView = inflater.inflate(R.layout.activity_mexico_maps, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ActivityMexicoMapsBinding bind(@NonNull final View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each break skips to the throw after this block with id still holding the failing lookup's
    // ID; for example, it holds R.id.tv_address if only that view is absent.
    missingId: {
      id = R.id.bottom_sheet;
      final View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Only this wrapper, not the raw include view, reaches the constructor.
      final BottomSheetMexicoMapBinding bottomSheetBinding = BottomSheetMexicoMapBinding.bind(bottomSheet);

      id = R.id.btn_confirm;
      final MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fab_back;
      // A view of another class under this ID throws ClassCastException here instead of taking the
      // missing-ID path.
      final FloatingActionButton fabBack = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.fab_customer_service;
      final FloatingActionButton fabCustomerService = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabCustomerService == null) {
        break missingId;
      }

      id = R.id.fab_my_location;
      final FloatingActionButton fabMyLocation = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabMyLocation == null) {
        break missingId;
      }

      id = R.id.fab_search;
      final FloatingActionButton fabSearch = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.iv_location_pin;
      final ImageView ivLocationPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPin == null) {
        break missingId;
      }

      id = R.id.rl_map;
      final RelativeLayout rlMap = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      final TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout root in activity_mexico_maps. The four
      // FloatingActionButton parameters share a type, so the argument order must match the
      // constructor.
      return new ActivityMexicoMapsBinding((CoordinatorLayout) rootView, bottomSheetBinding,
        btnConfirm, fabBack, fabCustomerService, fabMyLocation, fabSearch, ivLocationPin, rlMap,
        tvAddress);
    }
    // getResourceName turns the failing int ID into its package:type/name form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
