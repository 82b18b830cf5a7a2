/*
 * Binds the layout_term_conditions_and_privacy_policy layout, whose RelativeLayout root holds a
 * check image, an agreement tips text, and texts for the terms and the privacy policy. The inflate
 * overloads inflate that layout and delegate to bind. bind looks up all four children and only
 * then builds the instance, so callers never receive a partly filled binding.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.R;

public final class LayoutTermConditionsAndPrivacyPolicyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContractCheck;

  @NonNull
  public final TextView tvAgreementTips;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermAndConditions;

  private LayoutTermConditionsAndPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContractCheck, @NonNull TextView tvAgreementTips,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermAndConditions) {
    this.rootView = rootView;
    this.ivContractCheck = ivContractCheck;
    this.tvAgreementTips = tvAgreementTips;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermAndConditions = tvTermAndConditions;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermConditionsAndPrivacyPolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermConditionsAndPrivacyPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards if requested; attachToParent true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_term_conditions_and_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermConditionsAndPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view; id then holds that view's id,
    // which the code after the block turns into a message.
    missingId: {
      id = R.id.iv_contract_check;
      ImageView ivContractCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivContractCheck == null) {
        break missingId;
      }

      id = R.id.tv_agreement_tips;
      TextView tvAgreementTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTips == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_term_and_conditions;
      TextView tvTermAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndConditions == null) {
        break missingId;
      }

      return new LayoutTermConditionsAndPrivacyPolicyBinding((RelativeLayout) rootView,
          ivContractCheck, tvAgreementTips, tvPrivacyPolicy, tvTermAndConditions);
    }
    // Reached only through a break, so this always reports a view that the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
