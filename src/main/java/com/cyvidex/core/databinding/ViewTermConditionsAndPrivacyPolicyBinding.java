/*
 * Binds the view_term_conditions_and_privacy_policy layout under a RelativeLayout root and exposes
 * an ImageView (iv_agreement) and a TextView (tv_agreement_tips). Unlike the status bindings, it
 * has no container field, so the root is reachable only through getRoot. inflate builds the tree
 * and calls bind. bind looks up both children and throws NullPointerException naming the first
 * absent ID.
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

public final class ViewTermConditionsAndPrivacyPolicyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final TextView tvAgreementTips;

  private ViewTermConditionsAndPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAgreement, @NonNull TextView tvAgreementTips) {
    this.rootView = rootView;
    this.ivAgreement = ivAgreement;
    this.tvAgreementTips = tvAgreementTips;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTermConditionsAndPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTermConditionsAndPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_term_conditions_and_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTermConditionsAndPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_agreement is searched first. If both children are missing, the exception names
      // iv_agreement, and tv_agreement_tips is never looked up.
      id = R.id.iv_agreement;
      ImageView ivAgreement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_tips;
      TextView tvAgreementTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTips == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A wrong-type root that also lacks a
      // child therefore reports the missing ID, not a ClassCastException.
      return new ViewTermConditionsAndPrivacyPolicyBinding((RelativeLayout) rootView, ivAgreement,
          tvAgreementTips);
    }
    // Reached only by a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
