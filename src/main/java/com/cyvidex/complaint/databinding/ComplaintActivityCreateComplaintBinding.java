/*
 * Wraps the layout R.layout.complaint_activity_create_complaint. inflate builds the view tree and
 * hands its root to bind, which looks up twenty-four child views by ID, casts each one to its
 * widget type and passes them to the private constructor, where they become public final fields.
 * bind also wraps the toolbar view in a LayoutToolbarBinding. If any lookup returns null, bind
 * throws a NullPointerException naming the first missing ID in lookup order, so a built instance
 * never holds a null field. Callers reach the root RelativeLayout through getRoot or getRoot_2.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyvidex.complaint.R;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.core.widget.SuperInputLayout;

/**
 * Instances come only from bind, because the constructor is private; each field is assigned once
 * there and never reassigned.
 */
public final class ComplaintActivityCreateComplaintBinding {

  /**
   * Root of the inflated layout. bind casts the passed view to RelativeLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final MaterialButton btnSubmit;

  public final MaterialCardView cvSubmit;

  public final EditText etProblem;

  public final RelativeLayout rlProblemInput;

  public final SuperInputLayout silContactPerson;

  public final SuperInputLayout silEmail;

  public final SuperInputLayout silPhoneNumber;

  public final SuperInputLayout silReason;

  public final SuperInputLayout silType;

  public final TextView tvContactPerson;

  public final TextView tvCount;

  public final TextView tvEmail;

  public final TextView tvNeed1;

  public final TextView tvNeed2;

  public final TextView tvNeed3;

  public final TextView tvNeed4;

  public final TextView tvNeed5;

  public final TextView tvNeed6;

  public final TextView tvPhoneNumber;

  public final TextView tvProblemSubtitle1;

  public final TextView tvProblemTitle;

  public final TextView tvReasonTitle;

  public final TextView tvTypeTitle;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through vToolbar's fields.
   */
  public final LayoutToolbarBinding vToolbar;

  /**
   * Stores the arguments as given, with no checks; bind calls this only after every lookup has
   * succeeded. Most parameters share the type TextView, so swapping two of them in the call inside
   * bind would still compile but point fields at the wrong views.
   */
  private ComplaintActivityCreateComplaintBinding(RelativeLayout rootView,
      MaterialButton btnSubmit, MaterialCardView cvSubmit, EditText etProblem,
      RelativeLayout rlProblemInput, SuperInputLayout silContactPerson,
      SuperInputLayout silEmail, SuperInputLayout silPhoneNumber, SuperInputLayout silReason,
      SuperInputLayout silType, TextView tvContactPerson, TextView tvCount, TextView tvEmail,
      TextView tvNeed1, TextView tvNeed2, TextView tvNeed3, TextView tvNeed4, TextView tvNeed5,
      TextView tvNeed6, TextView tvPhoneNumber, TextView tvProblemSubtitle1, TextView tvProblemTitle,
      TextView tvReasonTitle, TextView tvTypeTitle, LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cvSubmit = cvSubmit;
    this.etProblem = etProblem;
    this.rlProblemInput = rlProblemInput;
    this.silContactPerson = silContactPerson;
    this.silEmail = silEmail;
    this.silPhoneNumber = silPhoneNumber;
    this.silReason = silReason;
    this.silType = silType;
    this.tvContactPerson = tvContactPerson;
    this.tvCount = tvCount;
    this.tvEmail = tvEmail;
    this.tvNeed1 = tvNeed1;
    this.tvNeed2 = tvNeed2;
    this.tvNeed3 = tvNeed3;
    this.tvNeed4 = tvNeed4;
    this.tvNeed5 = tvNeed5;
    this.tvNeed6 = tvNeed6;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProblemSubtitle1 = tvProblemSubtitle1;
    this.tvProblemTitle = tvProblemTitle;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.vToolbar = vToolbar;
  }

  /**
   * Returns the same object as getRoot_2, typed only as View.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public RelativeLayout getRoot_2() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent,
   * and the tree stays detached until the caller adds it.
   */
  public static ComplaintActivityCreateComplaintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComplaintActivityCreateComplaintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the inflated root. With true it would return parent instead, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.complaint_activity_create_complaint, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere as well as on one from inflate. Each lookup searches
   * rootView's descendants through ViewBindings.findChildViewById, and a view found under the
   * right ID but of another class fails its cast with ClassCastException.
   */
  public static ComplaintActivityCreateComplaintBinding bind(View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves
    // exactly the missing view's ID for the message below. For example, if tv_count and tv_email
    // are both absent, only tv_count is reported, because the break happens at tv_count first.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cv_submit;
      MaterialCardView cvSubmit = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSubmit == null) {
        break missingId;
      }

      id = R.id.et_problem;
      EditText etProblem = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.rl_problem_input;
      RelativeLayout rlProblemInput = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProblemInput == null) {
        break missingId;
      }

      id = R.id.sil_contact_person;
      SuperInputLayout silContactPerson = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (silContactPerson == null) {
        break missingId;
      }

      id = R.id.sil_email;
      SuperInputLayout silEmail = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (silEmail == null) {
        break missingId;
      }

      id = R.id.sil_phone_number;
      SuperInputLayout silPhoneNumber = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (silPhoneNumber == null) {
        break missingId;
      }

      id = R.id.sil_reason;
      SuperInputLayout silReason = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (silReason == null) {
        break missingId;
      }

      id = R.id.sil_type;
      SuperInputLayout silType = (SuperInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (silType == null) {
        break missingId;
      }

      id = R.id.tv_contact_person;
      TextView tvContactPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_need1;
      TextView tvNeed1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeed1 == null) {
        break missingId;
      }

      id = R.id.tv_need2;
      TextView tvNeed2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeed2 == null) {
        break missingId;
      }

      id = R.id.tv_need3;
      TextView tvNeed3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeed3 == null) {
        break missingId;
      }

      id = R.id.tv_need4;
      TextView tvNeed4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeed4 == null) {
        break missingId;
      }

      id = R.id.tv_need5;
      TextView tvNeed5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeed5 == null) {
        break missingId;
      }

      id = R.id.tv_need6;
      TextView tvNeed6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeed6 == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_problem_subtitle1;
      TextView tvProblemSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProblemSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      TextView tvProblemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      // Not cast to a widget type; the view is only handed to LayoutToolbarBinding.bind on the
      // next line.
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // Runs only after the twenty-three other lookups have succeeded; any exception it throws
      // propagates out of bind unchanged.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // Reached only when every lookup found a view, so every field of the result is non-null.
      return new ComplaintActivityCreateComplaintBinding((RelativeLayout) rootView, btnSubmit,
          cvSubmit, etProblem, rlProblemInput, silContactPerson, silEmail, silPhoneNumber,
          silReason, silType, tvContactPerson, tvCount, tvEmail, tvNeed1, tvNeed2, tvNeed3,
          tvNeed4, tvNeed5, tvNeed6, tvPhoneNumber, tvProblemSubtitle1, tvProblemTitle,
          tvReasonTitle, tvTypeTitle, binding_vToolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, such as one ending in
    // id/btn_submit, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
