/*
 * Binds the long-address edit layout to typed view references: a top bar with back button and
 * title, a TextInputEditText inside a TextInputLayout, and a MaterialTextView labelled done.
 * inflate creates the tree and calls bind. bind finds each of the six child views in alphabetical
 * order of id name and fails at the first one that is missing. The private constructor then stores
 * them, and none changes afterwards.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cyvidex.address.R;

public final class AddressActivityEditLongAddressBinding implements ViewBinding {
  /**
   * Unlike the other address screens, this layout's root is a LinearLayout; bind casts to that
   * type, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final MaterialTextView tvDone;

  @NonNull
  public final TextView tvTitle;

  private AddressActivityEditLongAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAddress, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTopbar, @NonNull TextInputLayout tilAddress,
      @NonNull MaterialTextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivBack = ivBack;
    this.rlTopbar = rlTopbar;
    this.tilAddress = tilAddress;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressActivityEditLongAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressActivityEditLongAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.address_activity_edit_long_address, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressActivityEditLongAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // When any lookup returns null, control leaves this block and reaches the throw below, with id
    // naming the failed lookup.
    missingId: {
      // Example: with et_address present but til_address missing, the checks pass for et_address,
      // iv_back and rl_topbar, then break at til_address, which is what gets reported.
      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_topbar;
      RelativeLayout rlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopbar == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tv_done;
      MaterialTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views are non-null here, so every field of the new binding is set.
      return new AddressActivityEditLongAddressBinding((LinearLayout) rootView, etAddress, ivBack,
          rlTopbar, tilAddress, tvDone, tvTitle);
    }
    // Turns the failing id into a readable resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
