/*
 * Wraps the inflated rights-and-interests layout and holds typed references to its upgrade button,
 * card, header texts, toolbar and seven nested sections. Callers either inflate the layout with
 * one of the two inflate methods or pass an existing view tree to bind; both routes end in bind.
 * bind resolves every required child by id and builds the nested bindings for the six rights
 * items, the form-success section and the toolbar. Only after all of that does it call the private
 * constructor. A missing child aborts the whole bind with an exception naming the resource, so a
 * returned instance has every field non-null.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.datareview.R;

public final class DatareviewRightsAndInterestsBinding {
  /**
   * Root of the layout; bind casts the passed view to RelativeLayout, so the layout's top element
   * must be one.
   */
  private final RelativeLayout rootView;

  public final MaterialButton btnUpgradeToBusiness;

  public final MaterialCardView cvCard;

  /**
   * Six fields share DatareviewRightsItemBinding, so each section exposes the same logo and two
   * subtitle views, looked up inside that section's own view rather than the screen root.
   */
  public final DatareviewRightsItemBinding layoutApiInterfaceService;

  public final DatareviewRightsItemBinding layoutAutomaticBilling;

  public final DatareviewRightsItemBinding layoutDedicatedAccountManager;

  /**
   * Built from the view with id layout_form_success; its own bind enforces whatever views that
   * section requires.
   */
  public final DatareviewFormSuccessBinding layoutFormSuccess;

  public final DatareviewRightsItemBinding layoutPaymentOptions;

  public final DatareviewRightsItemBinding layoutProfessionalOrderSystem;

  public final DatareviewRightsItemBinding layoutShippingDiscount;

  public final RelativeLayout rlHeader;

  public final TextView tvCaption;

  public final TextView tvCrown;

  public final TextView tvSubtitle1;

  public final TextView tvSubtitle2;

  /**
   * Toolbar binding from the core module, bound from the view found under id v_toolbar.
   */
  public final LayoutToolbarBinding vToolbar;

  /**
   * Private, so instances come only from bind, after every reference has been null-checked.
   */
  private DatareviewRightsAndInterestsBinding(RelativeLayout rootView,
      MaterialButton btnUpgradeToBusiness, MaterialCardView cvCard,
      DatareviewRightsItemBinding layoutApiInterfaceService,
      DatareviewRightsItemBinding layoutAutomaticBilling,
      DatareviewRightsItemBinding layoutDedicatedAccountManager,
      DatareviewFormSuccessBinding layoutFormSuccess,
      DatareviewRightsItemBinding layoutPaymentOptions,
      DatareviewRightsItemBinding layoutProfessionalOrderSystem,
      DatareviewRightsItemBinding layoutShippingDiscount,
      RelativeLayout rlHeader, TextView tvCaption, TextView tvCrown,
      TextView tvSubtitle1, TextView tvSubtitle2,
      LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnUpgradeToBusiness = btnUpgradeToBusiness;
    this.cvCard = cvCard;
    this.layoutApiInterfaceService = layoutApiInterfaceService;
    this.layoutAutomaticBilling = layoutAutomaticBilling;
    this.layoutDedicatedAccountManager = layoutDedicatedAccountManager;
    this.layoutFormSuccess = layoutFormSuccess;
    this.layoutPaymentOptions = layoutPaymentOptions;
    this.layoutProfessionalOrderSystem = layoutProfessionalOrderSystem;
    this.layoutShippingDiscount = layoutShippingDiscount;
    this.rlHeader = rlHeader;
    this.tvCaption = tvCaption;
    this.tvCrown = tvCrown;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.vToolbar = vToolbar;
  }

  /**
   * Returns exactly the view that was passed to bind, typed as RelativeLayout.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DatareviewRightsAndInterestsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout parameters are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  public static DatareviewRightsAndInterestsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root rather
    // than the parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.datareview_rights_and_interests, parent, false);
    // Passing true together with a null parent throws from addView, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a RelativeLayout containing all the ids below.
   */
  public static DatareviewRightsAndInterestsBinding bind(View rootView) {
    // Looks up each required child view; stops at the first missing id.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, with id still
    // holding the id that failed. The checks run in this fixed order, so when both cv_card and
    // tv_caption are absent, the message names cv_card.
    missingId: {
      id = R.id.btn_upgrade_to_business;
      MaterialButton btnUpgradeToBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeToBusiness == null) {
        break missingId;
      }

      id = R.id.cv_card;
      MaterialCardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.layout_api_interface_service;
      View layoutApiInterfaceService = ViewBindings.findChildViewById(rootView, id);
      if (layoutApiInterfaceService == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside this item throws from the item
      // binding before the remaining lookups here are tried.
      DatareviewRightsItemBinding binding_layoutApiInterfaceService = DatareviewRightsItemBinding.bind(layoutApiInterfaceService);

      id = R.id.layout_automatic_billing;
      View layoutAutomaticBilling = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutomaticBilling == null) {
        break missingId;
      }
      DatareviewRightsItemBinding binding_layoutAutomaticBilling = DatareviewRightsItemBinding.bind(layoutAutomaticBilling);

      id = R.id.layout_dedicated_account_manager;
      View layoutDedicatedAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutDedicatedAccountManager == null) {
        break missingId;
      }
      DatareviewRightsItemBinding binding_layoutDedicatedAccountManager = DatareviewRightsItemBinding.bind(layoutDedicatedAccountManager);

      id = R.id.layout_form_success;
      View layoutFormSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormSuccess == null) {
        break missingId;
      }
      DatareviewFormSuccessBinding binding_layoutFormSuccess = DatareviewFormSuccessBinding.bind(layoutFormSuccess);

      id = R.id.layout_payment_options;
      View layoutPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentOptions == null) {
        break missingId;
      }
      DatareviewRightsItemBinding binding_layoutPaymentOptions = DatareviewRightsItemBinding.bind(layoutPaymentOptions);

      id = R.id.layout_professional_order_system;
      View layoutProfessionalOrderSystem = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfessionalOrderSystem == null) {
        break missingId;
      }
      DatareviewRightsItemBinding binding_layoutProfessionalOrderSystem = DatareviewRightsItemBinding.bind(layoutProfessionalOrderSystem);

      id = R.id.layout_shipping_discount;
      View layoutShippingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingDiscount == null) {
        break missingId;
      }
      DatareviewRightsItemBinding binding_layoutShippingDiscount = DatareviewRightsItemBinding.bind(layoutShippingDiscount);

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_crown;
      TextView tvCrown = ViewBindings.findChildViewById(rootView, id);
      if (tvCrown == null) {
        break missingId;
      }

      id = R.id.tv_subtitle1;
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // The toolbar is checked last, so its nested bind runs only when every other child was
      // found.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // The RelativeLayout cast comes only after every lookup has succeeded, so a tree with all
      // ids but a different root type fails here with ClassCastException.
      return new DatareviewRightsAndInterestsBinding((RelativeLayout) rootView,
          btnUpgradeToBusiness, cvCard, binding_layoutApiInterfaceService,
          binding_layoutAutomaticBilling, binding_layoutDedicatedAccountManager,
          binding_layoutFormSuccess, binding_layoutPaymentOptions,
          binding_layoutProfessionalOrderSystem, binding_layoutShippingDiscount, rlHeader,
          tvCaption, tvCrown, tvSubtitle1, tvSubtitle2, binding_vToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
