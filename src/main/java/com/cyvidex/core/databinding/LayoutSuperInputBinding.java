/*
 * Gives typed access to the views of the layout_super_input layout: an edit field, two image
 * views, an inner LinearLayout, and prefix, send and error texts. Either inflate overload builds
 * the view tree and hands its root to bind, and bind may also be called on a tree inflated
 * elsewhere. bind resolves every child before the private constructor runs, so any instance it
 * returns has all fields set.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.R;

public final class LayoutSuperInputBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivIndicatorIcon;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvSend;

  private LayoutSuperInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivEye, @NonNull ImageView ivIndicatorIcon, @NonNull LinearLayout llInput,
      @NonNull TextView tvError, @NonNull TextView tvPrefix, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivEye = ivEye;
    this.ivIndicatorIcon = ivIndicatorIcon;
    this.llInput = llInput;
    this.tvError = tvError;
    this.tvPrefix = tvPrefix;
    this.tvSend = tvSend;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout parameters; attaching
    // happens below, and asking for it with a null parent ends in a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.layout_super_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks out with that id still
    // set. The first miss wins: with both iv_eye and tv_send absent, only iv_eye is reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_indicator_icon;
      ImageView ivIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new LayoutSuperInputBinding((LinearLayout) rootView, etInput, ivEye, ivIndicatorIcon,
          llInput, tvError, tvPrefix, tvSend);
    }
    // The full resource name makes the message point at the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
