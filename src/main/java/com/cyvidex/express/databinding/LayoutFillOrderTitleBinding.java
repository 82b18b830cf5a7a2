/*
 * Wraps the order form's title layout, a card holding a back icon and two text views, in a typed
 * object. inflate builds the view tree and bind checks and casts each child, throwing on the first
 * one missing. The card root also serves as the layoutTitle field.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyvidex.express.R;

public final class LayoutFillOrderTitleBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the root cast to MaterialCardView, not a found child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView layoutTitle;

  @NonNull
  public final TextView tvConsigneeCount;

  @NonNull
  public final TextView tvTitle;

  private LayoutFillOrderTitleBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivBack,
      @NonNull MaterialCardView layoutTitle, @NonNull TextView tvConsigneeCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tvConsigneeCount = tvConsigneeCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFillOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFillOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, and it is added to parent by hand only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fill_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFillOrderTitleBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is set before each lookup so a break leaves the missing id in place. For example, a
    // layout that lacks tv_title fails only after iv_back and tv_consignee_count were found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // There is no lookup here: a root that is not a MaterialCardView throws ClassCastException
      // at this cast.
      MaterialCardView layoutTitle = (MaterialCardView) rootView;

      id = R.id.tv_consignee_count;
      TextView tvConsigneeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutFillOrderTitleBinding((MaterialCardView) rootView, ivBack, layoutTitle,
          tvConsigneeCount, tvTitle);
    }
    // The thrown message ends with the missing view's resource name, such as id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
