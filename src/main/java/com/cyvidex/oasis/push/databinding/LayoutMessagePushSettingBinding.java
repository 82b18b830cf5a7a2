/*
 * Binds the layout_message_push_setting layout, whose root is a RelativeLayout: inflate builds the
 * tree and bind resolves the SwitchButton, the two title TextViews and a plain click view by id.
 * The binding exposes them as final fields so a caller reaches them without further lookups. An
 * absent id makes bind throw instead of returning a partial binding.
 */
package com.cyvidex.oasis.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.oasis.push.R;
import com.cyvidex.oasis.push.widget.switchbutton.SwitchButton;

public final class LayoutMessagePushSettingBinding {
  /**
   * bind requires the view under R.id.sb_code to be assignable to this module's SwitchButton, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final SwitchButton sbCode;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  /**
   * Typed as plain View, so any view type under R.id.view_click is accepted.
   */
  @NonNull
  public final View viewClick;

  private LayoutMessagePushSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton sbCode, @NonNull TextView tvTitle, @NonNull TextView tvTitleSecond,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.sbCode = sbCode;
    this.tvTitle = tvTitle;
    this.tvTitleSecond = tvTitleSecond;
    this.viewClick = viewClick;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessagePushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessagePushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params; addView then attaches it, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessagePushSettingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.sb_code;
      SwitchButton sbCode = ViewBindings.findChildViewById(rootView, id);
      if (sbCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_second;
      TextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings in this package, this one casts the root to
      // RelativeLayout; another root type throws ClassCastException.
      return new LayoutMessagePushSettingBinding((RelativeLayout) rootView, sbCode, tvTitle,
          tvTitleSecond, viewClick);
    }
    // For example, if sb_code exists but tv_title does not, id is R.id.tv_title and the lookups
    // for tv_title_second and view_click never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
