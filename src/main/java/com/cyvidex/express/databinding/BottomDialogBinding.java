/*
 * Binds a bottom dialog layout, rooted in a RelativeLayout, to a cancel TextView and a
 * RecyclerView list. inflate builds the view and calls bind, which requires both children by id.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class BottomDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, so bind fails with ClassCastException if the view with this id is some
   * other class.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView list;

  private BottomDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.list = list;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. The addView below attaches only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Both children were found. The root must be a RelativeLayout for the cast to succeed.
      return new BottomDialogBinding((RelativeLayout) rootView, btnCancel, list);
    }
    // For example, if only list is missing, btn_cancel passes, id is R.id.list, and the message
    // shows that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
