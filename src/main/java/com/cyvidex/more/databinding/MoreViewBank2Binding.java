/*
 * Inflates or wraps the bank view layout and exposes its root LinearLayout plus eight view fields.
 * One of them, container, is the root itself rather than a looked-up child, so container and
 * getRoot return the same object. The inflate overloads build the tree and pass it to bind; bind
 * looks up the other seven ids in order and throws on the first missing one, so a returned binding
 * has no null fields.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvidex.more.R;

public final class MoreViewBank2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the cast root in bind, not found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivBankDelete;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing the root twice: as rootView and as container.
   */
  private MoreViewBank2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout flImage, @NonNull ImageView ivBank, @NonNull ImageView ivBankDelete,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvDesc, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.flImage = flImage;
    this.ivBank = ivBank;
    this.ivBankDelete = ivBankDelete;
    this.pbLoading = pbLoading;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreViewBank2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MoreViewBank2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; bind depends on that,
    // because it uses the root itself as container.
    View root = inflater.inflate(R.layout.more_view_bank2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; that is checked first, when it is cast to container, before
   * any lookup runs.
   */
  @NonNull
  public static MoreViewBank2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taking container from the root needs no id lookup, so it can never be the view named in
      // the missing-view exception, but a root of another class throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      // From here on, id is set before each lookup so that a break leaves it naming the view that
      // was not found.
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_bank_delete;
      ImageView ivBankDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBankDelete == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Reached only after all seven child lookups returned non-null views.
      return new MoreViewBank2Binding((LinearLayout) rootView, container, flImage, ivBank,
          ivBankDelete, pbLoading, tvDesc, tvTips, tvTitle);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // One missing child aborts the whole binding; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
