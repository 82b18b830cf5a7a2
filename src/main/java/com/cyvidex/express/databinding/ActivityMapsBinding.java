/*
 * Binds the activity_maps layout, rooted at a CoordinatorLayout, to typed fields. These are a
 * bottom sheet include, a confirm button, four floating action buttons, a location pin, a map
 * container and an address text view. Either inflate overload builds the tree and calls bind. bind
 * fetches the nine children in order, wraps the bottom sheet in BottomSheetMapBinding, and only
 * then constructs the instance. A missing child stops bind with a NullPointerException naming that
 * ID, so a returned binding has every field filled.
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
public final class ActivityMapsBinding {

  /**
   * The CoordinatorLayout that bind received; getRoot and getRootLayout both return it.
   */
  private final CoordinatorLayout rootView;

  /**
   * Binding built from the view found under R.id.bottom_sheet; the raw include view itself is not
   * kept.
   */
  public final BottomSheetMapBinding bottomSheet;

  public final MaterialButton btnConfirm;

  public final FloatingActionButton fabBack;

  public final FloatingActionButton fabCustomerService;

  public final FloatingActionButton fabMyLocation;

  public final FloatingActionButton fabSearch;

  public final ImageView ivLocationPin;

  public final RelativeLayout rlMap;

  public final TextView tvAddress;

  /**
   * Called only from bind, after every argument has passed its null check there.
   */
  private ActivityMapsBinding(
    final CoordinatorLayout rootView,
    final BottomSheetMapBinding bottomSheet,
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
   * Passes a null parent and false, so the root is created detached and without layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root. The root argument only shapes layout parameters, and
   * addView runs afterwards when attachToRoot is true, which then needs a non-null root. bind runs
   * after addView, so a missing view throws after the tree is already attached.
   */
  @NonNull
  public static ActivityMapsBinding inflate(
    @NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup root,
    final boolean attachToRoot
  ) {
    final View rootView = inflater.inflate(R.layout.activity_maps, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull final View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block past the return. id was assigned just before that
    // lookup, so it names the absent view; for example, it holds R.id.fab_search when that button
    // is missing.
    missingId: {
      id = R.id.bottom_sheet;
      final View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Wrapped right after its presence check and before the remaining lookups.
      final BottomSheetMapBinding bottomSheetBinding = BottomSheetMapBinding.bind(bottomSheet);

      id = R.id.btn_confirm;
      final MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fab_back;
      // Casts assume the layout's declared classes; a view of another class under this ID throws
      // ClassCastException, not the missing-ID exception.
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

      // The four FloatingActionButton arguments share a type, so their order must follow the
      // constructor's parameters; a swap would compile and put buttons in the wrong fields.
      return new ActivityMapsBinding((CoordinatorLayout) rootView, bottomSheetBinding,
        btnConfirm, fabBack, fabCustomerService, fabMyLocation, fabSearch, ivLocationPin, rlMap,
        tvAddress);
    }
    // Reached only after a break; getResourceName gives the failing ID's package:type/name form
    // for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
