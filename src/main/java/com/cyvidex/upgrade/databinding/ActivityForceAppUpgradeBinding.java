/*
 * Gives typed access to the activity_force_app_upgrade screen: an update button, a title and
 * description, and a progress area made of a RelativeLayout, a ProgressBar and two texts.
 * Inflation runs through the three-argument inflate into bind. bind resolves all seven children
 * before it builds the holder, so none of the public fields is ever null. Callers keep the
 * returned object and reach the screen's root with getRoot.
 */
package com.cyvidex.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.upgrade.R;

public final class ActivityForceAppUpgradeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  /**
   * Typed as RelativeLayout, so the view with id layout_progress must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityForceAppUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdate, @NonNull RelativeLayout layoutProgress,
      @NonNull ProgressBar pbDownload, @NonNull TextView tvDescription,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.layoutProgress = layoutProgress;
    this.pbDownload = pbDownload;
    this.tvDescription = tvDescription;
    this.tvProgress = tvProgress;
    this.tvProgressTitle = tvProgressTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true the root is added by addView,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_force_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceAppUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in field order from btn_update to tv_title, and each one sets id first, so
    // at any break id names the view just searched. For example, a layout lacking pb_download
    // stops on the third lookup, and the four text views after it are never searched.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityForceAppUpgradeBinding((LinearLayout) rootView, btnUpdate, layoutProgress,
          pbDownload, tvDescription, tvProgress, tvProgressTitle, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. An id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
