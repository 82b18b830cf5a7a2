/*
 * Binds the home_layout_customer_service_email layout: a LinearLayout root holding two required
 * MaterialButtons, btn_copy and btn_open, and an ImageView, iv_cancel. inflate builds the tree and
 * hands it to bind. bind finds the three views in order and constructs the binding only after all
 * of them resolve.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.R;

@SuppressWarnings({"NullableProblems", "UnnecessaryNewStringCall"})
public final class HomeLayoutCustomerServiceEmailBinding {
  @NonNull
  private final LinearLayout rootView;

  // btnCopy and btnOpen share a type and are neighbours in the constructor, so their order must
  // match the call in bind.
  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final ImageView ivCancel;

  private HomeLayoutCustomerServiceEmailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCopy, @NonNull MaterialButton btnOpen,
      @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnOpen = btnOpen;
    this.ivCancel = ivCancel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutCustomerServiceEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutCustomerServiceEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout root is returned whatever parent is given.
    View root = inflater.inflate(R.layout.home_layout_customer_service_email, parent, false);
    // When this flag is true, parent must not be null, because the attach goes through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static HomeLayoutCustomerServiceEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // btn_copy is checked before btn_open, so a layout missing both buttons is reported as missing
    // btn_copy.
    missingId: {
      id = R.id.btn_copy;
      MaterialButton btnCopy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_open;
      MaterialButton btnOpen = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new HomeLayoutCustomerServiceEmailBinding((LinearLayout) rootView, btnCopy, btnOpen,
          ivCancel);
    }
    // The message carries the resource name of id as it stood at the break, such as one ending in
    // id/iv_cancel when only the close image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
