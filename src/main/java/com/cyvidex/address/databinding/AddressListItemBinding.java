/*
 * Binds the address list item layout's child views to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from the layout and pass
 * its root to bind. bind finds each required child by id and either builds the binding or throws,
 * naming the first id it could not find. A binding only holds view references, and getRoot returns
 * the root that bind cast to RelativeLayout.
 */
package com.cyvidex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.address.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class AddressListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDefaultFlag;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vDivider;

  private AddressListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llDetails, @NonNull TextView tvDefault,
      @NonNull TextView tvDefaultFlag, @NonNull TextView tvDetails, @NonNull TextView tvEdit,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivLogo = ivLogo;
    this.llDetails = llDetails;
    this.tvDefault = tvDefault;
    this.tvDefaultFlag = tvDefaultFlag;
    this.tvDetails = tvDetails;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, then adds the root by hand. With true, LayoutInflater
    // would return the parent, and bind would search the wrong view. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the lookup that failed. For example, if the
    // layout lacks tv_name, the first eight lookups succeed, id is R.id.tv_name at the break, and
    // the exception names that entry.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_default_flag;
      TextView tvDefaultFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultFlag == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This cast runs only after all ten children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new AddressListItemBinding((RelativeLayout) rootView, clAddress, ivLogo, llDetails,
          tvDefault, tvDefaultFlag, tvDetails, tvEdit, tvName, tvPhone, vDivider);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, which gives
    // the message a readable view name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
