/*
 * Holds typed references to the views of the bottom_sheet_cod_tips layout under a RelativeLayout
 * root: a close icon, a title, a fee description text, two dividers, a result container and an OK
 * button. inflate builds the layout and hands its root to bind. bind looks up each child by ID and
 * either returns a binding with every field set or throws.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.express.R;

public final class BottomSheetCodTipsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final TextView tvFeeDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes every field non-null.
   */
  private BottomSheetCodTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlResult, @NonNull TextView tvFeeDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivClose = ivClose;
    this.rlResult = rlResult;
    this.tvFeeDesc = tvFeeDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static BottomSheetCodTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCodTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet passing parent still lets the inflater build layout
    // params from it. Attaching is left to addView, so a true attachToParent with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.bottom_sheet_cod_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCodTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent view, and
    // later views are never searched. findChildViewById searches below rootView, not rootView
    // itself.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_result;
      RelativeLayout rlResult = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.tv_fee_desc;
      TextView tvFeeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetCodTipsBinding((RelativeLayout) rootView, btnOk, divider1, divider2,
          ivClose, rlResult, tvFeeDesc, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so a layout lacking btn_ok yields a
    // message ending in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
