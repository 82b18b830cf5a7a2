/*
 * Binds a LinearLayout-rooted layout that holds an image frame, three image views, a nested linear
 * layout and four text views. inflate creates the layout without attaching it, optionally adds it
 * to the given parent, and passes the root to bind. bind resolves the eight looked-up child ids in
 * a fixed order, throws on the first one not found, and otherwise builds the instance through the
 * private constructor. The container field is not looked up but is the root itself.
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

public final class DatareviewViewBusinessBinding {
  /**
   * Same object as container; both come from the view passed to bind.
   */
  private final LinearLayout rootView;

  /**
   * Not resolved by id: bind assigns the root itself, so this field can never trigger the
   * missing-id path.
   */
  public final LinearLayout container;

  public final FrameLayout flImage;

  public final ImageView ivBusiness;

  public final ImageView ivBusinessDelete;

  public final ImageView ivFileDelete;

  public final LinearLayout llFile;

  public final TextView tvDesc;

  public final TextView tvFilename;

  public final TextView tvTips;

  public final TextView tvTitle;

  /**
   * Private, so only bind, after all checks pass, can create an instance.
   */
  private DatareviewViewBusinessBinding(LinearLayout rootView,
      LinearLayout container, FrameLayout flImage, ImageView ivBusiness,
      ImageView ivBusinessDelete, ImageView ivFileDelete,
      LinearLayout llFile, TextView tvDesc, TextView tvFilename,
      TextView tvTips, TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.flImage = flImage;
    this.ivBusiness = ivBusiness;
    this.ivBusinessDelete = ivBusinessDelete;
    this.ivFileDelete = ivFileDelete;
    this.llFile = llFile;
    this.tvDesc = tvDesc;
    this.tvFilename = tvFilename;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DatareviewViewBusinessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DatareviewViewBusinessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is not attached by the inflater; the manual addView below does that, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.datareview_view_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DatareviewViewBusinessBinding bind(View rootView) {
    // Looks up each required child view; stops at the first missing id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every id is present, and never reaches the missing-id
      // message.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in declaration order and the first null breaks out with id naming that view.
      // For example, a tree lacking both iv_business and tv_title reports iv_business.
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_business;
      ImageView ivBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_business_delete;
      ImageView ivBusinessDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessDelete == null) {
        break missingId;
      }

      id = R.id.iv_file_delete;
      ImageView ivFileDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDelete == null) {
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

      // Casting rootView again here cannot fail, since the same cast already succeeded when
      // container was set.
      return new DatareviewViewBusinessBinding((LinearLayout) rootView, container, flImage,
          ivBusiness, ivBusinessDelete, ivFileDelete, llFile, tvDesc, tvFilename, tvTips, tvTitle);
    }
    // Only reached through a break, with id holding the lookup that returned null; getResourceName
    // gives the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
