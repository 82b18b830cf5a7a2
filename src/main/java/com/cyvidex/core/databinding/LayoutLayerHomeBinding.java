/*
 * View binding for layout_layer_home. inflate creates the view, and bind requires two children,
 * the btn_ok button and the tv_tips text, throwing on the first missing one. Otherwise it wraps
 * both with the FrameLayout root in an immutable holder.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.R;

public final class LayoutLayerHomeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvTips;

  private LayoutLayerHomeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnOk,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvTips = tvTips;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_layer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayerHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id naming that child. btn_ok is checked first, so it is
    // the one reported when both are absent.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast assumes the root is a FrameLayout.
      return new LayoutLayerHomeBinding((FrameLayout) rootView, btnOk, tvTips);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
