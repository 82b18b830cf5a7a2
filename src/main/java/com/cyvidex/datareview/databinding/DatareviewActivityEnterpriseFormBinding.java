/*
 * Binds the datareview_activity_enterprise_form layout, whose RelativeLayout root holds a submit
 * button, a card, a DragLayout, a call icon, a RecyclerView, a NestedScrollView, five included
 * form sections and an included toolbar. inflate builds the view tree and hands it to bind, and
 * bind looks up each child in a fixed order. Each included section is wrapped in its own binding
 * class, so a view missing anywhere inside a section also stops construction. Form fields inside
 * the sections are reached through those section bindings, for example layoutBaseInformation,
 * since this class keeps only the section roots.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.datareview.R;
import com.cyvidex.draglayout.DragLayout;

public final class DatareviewActivityEnterpriseFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final ImageView ivCall;

  /**
   * The included section bindings are each built in bind from the view with the matching layout_
   * id, so their own fields are already resolved when this object exists.
   */
  @NonNull
  public final DatareviewFormBaseInformationBinding layoutBaseInformation;

  @NonNull
  public final DatareviewFormBusinessLicenseBinding layoutBusinessInformation;

  @NonNull
  public final DatareviewFormFailedBinding layoutFailed;

  @NonNull
  public final DatareviewFormFinanceInformationBinding layoutFinanceInformation;

  @NonNull
  public final DatareviewFormProcessingBinding layoutProcessing;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutToolbarBinding vToolbar;

  private DatareviewActivityEnterpriseFormBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialCardView cvCard,
      @NonNull DragLayout dragLayout, @NonNull ImageView ivCall,
      @NonNull DatareviewFormBaseInformationBinding layoutBaseInformation,
      @NonNull DatareviewFormBusinessLicenseBinding layoutBusinessInformation,
      @NonNull DatareviewFormFailedBinding layoutFailed,
      @NonNull DatareviewFormFinanceInformationBinding layoutFinanceInformation,
      @NonNull DatareviewFormProcessingBinding layoutProcessing, @NonNull RecyclerView list,
      @NonNull NestedScrollView nestedScrollView, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cvCard = cvCard;
    this.dragLayout = dragLayout;
    this.ivCall = ivCall;
    this.layoutBaseInformation = layoutBaseInformation;
    this.layoutBusinessInformation = layoutBusinessInformation;
    this.layoutFailed = layoutFailed;
    this.layoutFinanceInformation = layoutFinanceInformation;
    this.layoutProcessing = layoutProcessing;
    this.list = list;
    this.nestedScrollView = nestedScrollView;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatareviewActivityEnterpriseFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatareviewActivityEnterpriseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back and can be passed
    // to bind; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.datareview_activity_enterprise_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatareviewActivityEnterpriseFormBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that the code after the labeled block can name
      // exactly the view that was absent.
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cv_card;
      MaterialCardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.dragLayout;
      DragLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.layout_base_information;
      View layoutBaseInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseInformation == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its include is found, so a child missing inside the base
      // information section throws from that section's bind, with that section's own message,
      // before any later top-level id is checked.
      DatareviewFormBaseInformationBinding binding_layoutBaseInformation = DatareviewFormBaseInformationBinding.bind(layoutBaseInformation);

      id = R.id.layout_business_information;
      View layoutBusinessInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessInformation == null) {
        break missingId;
      }
      // The view found under layout_business_information is bound with the business license
      // section binding, and the field of that name holds the result.
      DatareviewFormBusinessLicenseBinding binding_layoutBusinessInformation = DatareviewFormBusinessLicenseBinding.bind(layoutBusinessInformation);

      id = R.id.layout_failed;
      View layoutFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailed == null) {
        break missingId;
      }
      DatareviewFormFailedBinding binding_layoutFailed = DatareviewFormFailedBinding.bind(layoutFailed);

      id = R.id.layout_finance_information;
      View layoutFinanceInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinanceInformation == null) {
        break missingId;
      }
      DatareviewFormFinanceInformationBinding binding_layoutFinanceInformation = DatareviewFormFinanceInformationBinding.bind(layoutFinanceInformation);

      id = R.id.layout_processing;
      View layoutProcessing = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcessing == null) {
        break missingId;
      }
      DatareviewFormProcessingBinding binding_layoutProcessing = DatareviewFormProcessingBinding.bind(layoutProcessing);

      // The lookups run in the order the constructor takes its arguments, so the first absent view
      // in this order is the one reported.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // The root is cast to RelativeLayout, so a tree whose root is another type fails here with a
      // ClassCastException rather than with the missing-view message.
      return new DatareviewActivityEnterpriseFormBinding((RelativeLayout) rootView, btnSubmit,
          cvCard, dragLayout, ivCall, binding_layoutBaseInformation, binding_layoutBusinessInformation,
          binding_layoutFailed, binding_layoutFinanceInformation, binding_layoutProcessing, list,
          nestedScrollView, binding_vToolbar);
    }
    // Worked case: if every view up to layout_processing is present but list is absent, id still
    // holds R.id.list here, and the exception text is the missing-view prefix followed by a name
    // ending in id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
