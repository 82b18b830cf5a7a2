/*
 * Holds typed references to the views of the country bottom-sheet layout: a close icon, a title, a
 * divider, a RecyclerView and a LoadingLayout status view. inflate builds the layout and passes
 * its root to bind, which requires all five views and throws, naming the first missing id, if any
 * one is absent.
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

public final class LoginCountryBottomSheetBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View with no narrower type, so any view class under v_divider is accepted.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final LoadingLayout vStatus;

  private LoginCountryBottomSheetBinding(@NonNull RelativeLayout rootView,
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
  public static LoginCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout params during inflation; attaching is done
   * by hand and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LoginCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_country_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCountryBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; the return is
    // reached only when all five are found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_status;
      LoadingLayout vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new LoginCountryBottomSheetBinding((RelativeLayout) rootView, ivClose, list, tvTitle,
          vDivider, vStatus);
    }
    // Only the first missing view in lookup order appears in the message, as a name of the form
    // package:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
