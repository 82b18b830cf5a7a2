/*
 * Binds the dialog_delete_batch layout: inflate builds the view tree and bind looks up the
 * batch-delete container and its text view by id. An absent id ends with an exception naming it,
 * rather than a partial binding.
 */
package com.cyvidex.oasis.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.oasis.push.R;

public final class DialogDeleteBatchBinding {
  /**
   * A LinearLayout child found under R.id.layout_batch_delete, separate from the root LinearLayout
   * held in rootView.
   */
  @NonNull
  public final LinearLayout layoutBatchDelete;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBatchDelete;

  private DialogDeleteBatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBatchDelete, @NonNull TextView tvBatchDelete) {
    this.rootView = rootView;
    this.layoutBatchDelete = layoutBatchDelete;
    this.tvBatchDelete = tvBatchDelete;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so parent only supplies layout params; attachment happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBatchBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.layout_batch_delete;
      LinearLayout layoutBatchDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchDelete == null) {
        break missingId;
      }

      id = R.id.tv_batch_delete;
      TextView tvBatchDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDelete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new DialogDeleteBatchBinding((LinearLayout) rootView, layoutBatchDelete,
          tvBatchDelete);
    }
    // If layout_batch_delete is found but tv_batch_delete is not, id still holds
    // R.id.tv_batch_delete and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
