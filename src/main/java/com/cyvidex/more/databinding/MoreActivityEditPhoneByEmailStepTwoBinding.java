/*
 * Holds typed references to the six views that more_activity_edit_phone_by_email_step_two's bind
 * requires. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * child by id, wraps the toolbar child in a LayoutToolbarBinding, and constructs the holder. It
 * throws a NullPointerException naming the first absent id.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.core.widget.SuperInputLayout;
import com.cyvidex.more.R;

public final class MoreActivityEditPhoneByEmailStepTwoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final SuperInputLayout silPhone;

  /**
   * Nested binding built from the child with id toolbar, so views inside the toolbar are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvPhone;

  private MoreActivityEditPhoneByEmailStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull LinearLayout llForm,
      @NonNull SuperInputLayout silPhone, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvBigTitle, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llForm = llForm;
    this.silPhone = silPhone;
    this.toolbar = toolbar;
    this.tvBigTitle = tvBigTitle;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityEditPhoneByEmailStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static MoreActivityEditPhoneByEmailStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root. Passing parent still
    // lets its layout params be generated for that root.
    View root = inflater.inflate(R.layout.more_activity_edit_phone_by_email_step_two, parent, false
        );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing btn_submit, ll_form, sil_phone, toolbar,
   * tv_big_title and tv_phone; these are checked in that order.
   */
  @NonNull
  public static MoreActivityEditPhoneByEmailStepTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // Each failed lookup breaks out of this block with id set to the absent view's id. Example: if
    // sil_phone is missing, the message names sil_phone, and toolbar and the later ids are never
    // looked up.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.sil_phone;
      SuperInputLayout silPhone = ViewBindings.findChildViewById(rootView, id);
      if (silPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates from here, before tv_big_title and tv_phone
      // are looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Runs only once all six lookups succeed; the RelativeLayout cast can still throw
      // ClassCastException for a root of another type.
      return new MoreActivityEditPhoneByEmailStepTwoBinding((RelativeLayout) rootView, btnSubmit,
          llForm, silPhone, binding_toolbar, tvBigTitle, tvPhone);
    }
    // Reached only via break; turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
