/*
 * Gives typed access to the views of the cancel-reason bottom sheet layout, whose root is a
 * RelativeLayout. The inflate methods create that layout and pass its root to bind, which finds
 * each required view by ID, checks it for null and only then builds the binding through the
 * private constructor.
 */
package com.cyvidex.track.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.track.R;

public final class TrackFragmentCancelReasonBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView ivClose;

  /**
   * The binding only finds this RecyclerView; a caller must give it a layout manager and an
   * adapter before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  private TrackFragmentCancelReasonBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvList, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackFragmentCancelReasonBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackFragmentCancelReasonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's layout parameters; false keeps the returned view this
    // layout's own root, which bind needs, and attaching is done below.
    View root = inflater.inflate(R.layout.track_fragment_cancel_reason_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in the order written, btn_submit first and v_divider1 last; if tv_title and
   * v_divider are both missing, tv_title comes first and is the one named in the exception.
   */
  @NonNull
  public static TrackFragmentCancelReasonBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; another root type throws
      // ClassCastException here.
      return new TrackFragmentCancelReasonBottomSheetBinding((RelativeLayout) rootView, btnSubmit,
          ivClose, rvList, tvDesc, tvTitle, vDivider, vDivider1);
    }
    // On a break, id still holds the ID that failed, so a missing rv_list yields a message ending
    // in its name, of the form package:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
