/*
 * Binds a LinearLayout-rooted layout with an image frame, two delete icons, an id-card image, a
 * nested linear layout and four text views. Its fields match DatareviewViewIdCardBinding exactly;
 * only the inflated layout resource differs. inflate builds the tree unattached, adds it to the
 * parent on request, and hands the root to bind. bind checks eight child ids in order and throws
 * on the first one missing.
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

public final class DatareviewViewIdCardBackBinding {
  /**
   * Holds the same view as container, the object passed to bind.
   */
  private final LinearLayout rootView;

  /**
   * Filled from the root cast, not from an id lookup, so it is present whenever bind gets past its
   * first statement.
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
   * Reachable only from bind, once every child reference is known to be non-null.
   */
  private DatareviewViewIdCardBackBinding(LinearLayout rootView,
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

  public static DatareviewViewIdCardBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DatareviewViewIdCardBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only lends layout params; addView below attaches
    // manually and throws if asked to with a null parent.
    View root = inflater.inflate(R.layout.datareview_view_id_card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DatareviewViewIdCardBackBinding bind(View rootView) {
    // Looks up each required child view; stops at the first missing id.
    int id;
    missingId: {
      // The root type is checked first, so a wrong root type surfaces as ClassCastException before
      // any missing id is reported.
      LinearLayout container = (LinearLayout) rootView;

      // Each lookup overwrites id before searching, so after a break the variable names exactly
      // the failed view. For instance, if iv_id_card and tv_desc are both absent, iv_id_card is
      // reported.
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

      // The repeated LinearLayout cast is on the object already cast above and cannot fail at this
      // point.
      return new DatareviewViewIdCardBackBinding((LinearLayout) rootView, container, flImage,
          ivFileDelete, ivIdCard, ivIdCardDelete, llFile, tvDesc, tvFilename, tvTips, tvTitle);
    }
    // Entered only by breaking out of the block above; the name is resolved from the id left by
    // the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
