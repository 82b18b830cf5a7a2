/*
 * Wraps a bottom-sheet list layout: a close ImageView, a title TextView, a RecyclerView, a divider
 * View and a LoadingLayout status view under a RelativeLayout root. inflate builds the tree and
 * always hands it to bind, which can also be used on a tree that already exists. bind checks the
 * five children in a fixed order and constructs the object only when all are present; otherwise it
 * throws a NullPointerException naming the first absent one.
 */
package com.cyvidex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.login.R;

import ezy.ui.layout.LoadingLayout;

public final class LoginListItemBottomSheetBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so bind applies no cast to it and any view type with this id is
   * accepted.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final LoadingLayout vStatus;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private LoginListItemBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView list, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull LoadingLayout vStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.list = list;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vStatus = vStatus;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned root as the layout's RelativeLayout
    // instead of the parent; when attachToParent is true the view is added afterwards, which fails
    // if parent is null.
    View root = inflater.inflate(R.layout.login_list_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginListItemBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the missing view; with
    // iv_close and list found but tv_title absent, the error names tv_title and v_divider and
    // v_status are never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_status;
      LoadingLayout vStatus = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new LoginListItemBottomSheetBinding((RelativeLayout) rootView, ivClose, list, tvTitle,
          vDivider, vStatus);
    }
    // Only a break reaches here; getResourceName gives the readable name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
