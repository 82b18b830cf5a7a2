/*
 * Binds the layout_notification layout, a RelativeLayout holding two images, a content
 * LinearLayout and three TextViews. bind is reached through this class's inflate and is also
 * called by FragmentMessageCenterBinding on the view found under R.id.rl_notification. The same
 * lookups therefore serve both a standalone inflation and an included layout. Lookups run in
 * declaration order and throw on the first absent id.
 */
package com.cyvidex.oasis.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.oasis.push.R;

public final class LayoutNotificationBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The view passed to bind, cast to RelativeLayout. When nested, this is the view the outer
   * binding found under R.id.rl_notification.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOpen;

  /**
   * Shares the id name tv_title with LayoutMessagePushSettingBinding; each bind searches only
   * under the root it is given.
   */
  @NonNull
  public final TextView tvTitle;

  private LayoutNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClear,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llContent,
      @NonNull TextView tvMessage, @NonNull TextView tvOpen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivNotification = ivNotification;
    this.llContent = llContent;
    this.tvMessage = tvMessage;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching goes through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // When called from FragmentMessageCenterBinding, this is the first lookup, so an included
      // layout lacking iv_clear fails here before the outer binding checks tabs.
      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, so the fragment layout must include a
      // RelativeLayout-rooted view under R.id.rl_notification or ClassCastException is thrown.
      return new LayoutNotificationBinding((RelativeLayout) rootView, ivClear, ivNotification,
          llContent, tvMessage, tvOpen, tvTitle);
    }
    // For example, with iv_clear, iv_notification and ll_content present but tv_message absent, id
    // is R.id.tv_message and tv_open and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
