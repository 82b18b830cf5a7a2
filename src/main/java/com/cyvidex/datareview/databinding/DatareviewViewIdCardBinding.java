/*
 * Binds a LinearLayout-rooted layout holding an image frame, an id-card image with a delete icon,
 * a second delete icon, a nested linear layout and four text views. It exposes the same fields as
 * DatareviewViewIdCardBackBinding but inflates its own layout resource. Both inflate variants end
 * in bind, which fetches the eight child ids in a fixed sequence. bind fails on the first absent
 * id and otherwise builds the instance.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.datareview.R;

public final class DatareviewViewIdCardBinding {
  /**
   * Refers to the same object as container: the view given to bind.
   */
  private final LinearLayout rootView;

  /**
   * The root cast to LinearLayout, not a looked-up child, so it never causes a missing-id failure.
   */
  public final LinearLayout container;

  public final FrameLayout flImage;

  public final ImageView ivFileDelete;

  public final ImageView ivIdCard;

  public final ImageView ivIdCardDelete;

  public final LinearLayout llFile;

  public final TextView tvDesc;

  public final TextView tvFilename;

  public final TextView tvTips;

  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all lookups succeeded.
   */
  private DatareviewViewIdCardBinding(LinearLayout rootView,
      LinearLayout container, FrameLayout flImage,
      ImageView ivFileDelete, ImageView ivIdCard,
      ImageView ivIdCardDelete, LinearLayout llFile, TextView tvDesc,
      TextView tvFilename, TextView tvTips, TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.flImage = flImage;
    this.ivFileDelete = ivFileDelete;
    this.ivIdCard = ivIdCard;
    this.ivIdCardDelete = ivIdCardDelete;
    this.llFile = llFile;
    this.tvDesc = tvDesc;
    this.tvFilename = tvFilename;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DatareviewViewIdCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DatareviewViewIdCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done by addView below, which needs a parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.datareview_view_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DatareviewViewIdCardBinding bind(View rootView) {
    // Looks up each required child view; stops at the first missing id.
    int id;
    missingId: {
      // This cast precedes every lookup, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      // The order here decides which id is reported: with fl_image present but ll_file and tv_tips
      // missing, the message names ll_file.
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_file_delete;
      ImageView ivFileDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDelete == null) {
        break missingId;
      }

      id = R.id.iv_id_card;
      ImageView ivIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard == null) {
        break missingId;
      }

      id = R.id.iv_id_card_delete;
      ImageView ivIdCardDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardDelete == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_filename;
      TextView tvFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView again is safe here only because the identical cast at the start of the
      // block already succeeded.
      return new DatareviewViewIdCardBinding((LinearLayout) rootView, container, flImage,
          ivFileDelete, ivIdCard, ivIdCardDelete, llFile, tvDesc, tvFilename, tvTips, tvTitle);
    }
    // Runs only after a break, using the id of the lookup that returned null to build a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
