/*
 * Holds typed references to the views of the start-data-review screen, so callers reach them as
 * fields instead of looking up ids. Callers enter through inflate, which builds the layout and
 * hands its root to bind, or call bind directly with a root that already exists. bind looks up
 * seventeen ids in a fixed order and wraps each sub-layout view in that sub-layout's own binding
 * object. It then either returns one fully filled instance or throws, naming the first id it could
 * not find. Every field is final and set once in the private constructor.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.datareview.R;

/**
 * Implements ViewBinding, so code written against that interface can take this binding and call
 * getRoot on it.
 */
public final class DatareviewActivityStartDataReviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReview;

  @NonNull
  public final MaterialCardView cvSubmit;

  @NonNull
  public final ImageView ivNotification;

  /**
   * This field is the binding of a sub-layout, not a view, and its own fields reach the views
   * inside that part. The same holds for llProcessing, llSuccess and every v-prefixed field.
   */
  @NonNull
  public final DatareviewFormFailedBinding llFailed;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final DatareviewFormProcessingBinding llProcessing;

  @NonNull
  public final DatareviewFormSuccess2Binding llSuccess;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final DatareviewViewBusinessBinding vBusiness;

  @NonNull
  public final DatareviewDocumentTypeBinding vDocumentType;

  @NonNull
  public final DatareviewFormRadioBinding vFormRadio;

  @NonNull
  public final DatareviewViewIdCardBinding vIdCard;

  @NonNull
  public final DatareviewViewIdCardBackBinding vIdCardBack;

  @NonNull
  public final DatareviewViewPassportBinding vPassport;

  /**
   * The binding type comes from the core module's databinding package, so this screen reuses that
   * toolbar layout's binding.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  @NonNull
  public final DatareviewViewVatBinding vVat;

  private DatareviewActivityStartDataReviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReview, @NonNull MaterialCardView cvSubmit,
      @NonNull ImageView ivNotification, @NonNull DatareviewFormFailedBinding llFailed,
      @NonNull LinearLayout llNotification, @NonNull DatareviewFormProcessingBinding llProcessing,
      @NonNull DatareviewFormSuccess2Binding llSuccess, @NonNull TextView tvMessage,
      @NonNull TextView tvNotification, @NonNull DatareviewViewBusinessBinding vBusiness,
      @NonNull DatareviewDocumentTypeBinding vDocumentType,
      @NonNull DatareviewFormRadioBinding vFormRadio, @NonNull DatareviewViewIdCardBinding vIdCard,
      @NonNull DatareviewViewIdCardBackBinding vIdCardBack,
      @NonNull DatareviewViewPassportBinding vPassport, @NonNull LayoutToolbarBinding vToolbar,
      @NonNull DatareviewViewVatBinding vVat) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.cvSubmit = cvSubmit;
    this.ivNotification = ivNotification;
    this.llFailed = llFailed;
    this.llNotification = llNotification;
    this.llProcessing = llProcessing;
    this.llSuccess = llSuccess;
    this.tvMessage = tvMessage;
    this.tvNotification = tvNotification;
    this.vBusiness = vBusiness;
    this.vDocumentType = vDocumentType;
    this.vFormRadio = vFormRadio;
    this.vIdCard = vIdCard;
    this.vIdCardBack = vIdCardBack;
    this.vPassport = vPassport;
    this.vToolbar = vToolbar;
    this.vVat = vVat;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatareviewActivityStartDataReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatareviewActivityStartDataReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search the wrong view. The parent is still
    // passed so the root receives layout params that match it.
    View root = inflater.inflate(R.layout.datareview_activity_start_data_review, parent, false);
    // Attaching by hand afterwards keeps the returned view the layout's own root. parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all seventeen ids below. It adds nothing to the
   * hierarchy and sets no listeners.
   */
  @NonNull
  public static DatareviewActivityStartDataReviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if only tv_message is absent, the seven lookups before it succeed,
    // id is R.id.tv_message at the break, and the message names that resource.
    missingId: {
      id = R.id.btn_review;
      MaterialButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.cv_submit;
      MaterialCardView cvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmit == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_failed;
      View llFailed = ViewBindings.findChildViewById(rootView, id);
      if (llFailed == null) {
        break missingId;
      }
      // The found view goes straight to the sub-layout's own bind, so whatever checks that bind
      // makes run before the later ids here are looked up.
      DatareviewFormFailedBinding binding_llFailed = DatareviewFormFailedBinding.bind(llFailed);

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_processing;
      View llProcessing = ViewBindings.findChildViewById(rootView, id);
      if (llProcessing == null) {
        break missingId;
      }
      DatareviewFormProcessingBinding binding_llProcessing = DatareviewFormProcessingBinding.bind(llProcessing);

      id = R.id.ll_success;
      View llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }
      DatareviewFormSuccess2Binding binding_llSuccess = DatareviewFormSuccess2Binding.bind(llSuccess);

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.v_business;
      View vBusiness = ViewBindings.findChildViewById(rootView, id);
      if (vBusiness == null) {
        break missingId;
      }
      DatareviewViewBusinessBinding binding_vBusiness = DatareviewViewBusinessBinding.bind(vBusiness);

      id = R.id.v_document_type;
      View vDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (vDocumentType == null) {
        break missingId;
      }
      // DatareviewDocumentTypeBinding.bind casts the view it receives to LinearLayout and uses it
      // as both its root and its container, so the view with this id must be a LinearLayout.
      DatareviewDocumentTypeBinding binding_vDocumentType = DatareviewDocumentTypeBinding.bind(vDocumentType);

      id = R.id.v_form_radio;
      View vFormRadio = ViewBindings.findChildViewById(rootView, id);
      if (vFormRadio == null) {
        break missingId;
      }
      DatareviewFormRadioBinding binding_vFormRadio = DatareviewFormRadioBinding.bind(vFormRadio);

      id = R.id.v_id_card;
      View vIdCard = ViewBindings.findChildViewById(rootView, id);
      if (vIdCard == null) {
        break missingId;
      }
      DatareviewViewIdCardBinding binding_vIdCard = DatareviewViewIdCardBinding.bind(vIdCard);

      id = R.id.v_id_card_back;
      View vIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (vIdCardBack == null) {
        break missingId;
      }
      DatareviewViewIdCardBackBinding binding_vIdCardBack = DatareviewViewIdCardBackBinding.bind(vIdCardBack);

      id = R.id.v_passport;
      View vPassport = ViewBindings.findChildViewById(rootView, id);
      if (vPassport == null) {
        break missingId;
      }
      DatareviewViewPassportBinding binding_vPassport = DatareviewViewPassportBinding.bind(vPassport);

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      id = R.id.v_vat;
      View vVat = ViewBindings.findChildViewById(rootView, id);
      if (vVat == null) {
        break missingId;
      }
      DatareviewViewVatBinding binding_vVat = DatareviewViewVatBinding.bind(vVat);

      // Reached only when all seventeen lookups succeeded. The cast also needs the root itself to
      // be a LinearLayout.
      return new DatareviewActivityStartDataReviewBinding((LinearLayout) rootView, btnReview,
          cvSubmit, ivNotification, binding_llFailed, llNotification, binding_llProcessing,
          binding_llSuccess, tvMessage, tvNotification, binding_vBusiness, binding_vDocumentType,
          binding_vFormRadio, binding_vIdCard, binding_vIdCardBack, binding_vPassport,
          binding_vToolbar, binding_vVat);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the layout id rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
