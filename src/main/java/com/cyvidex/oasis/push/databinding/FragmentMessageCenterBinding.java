/*
 * Binds the fragment_message_center layout: inflate builds the view tree and bind resolves the
 * batch-delete button, the checkbox, the bottom and check-all containers, the tabs, the title text
 * and the ViewPager2 by id. The view under R.id.rl_notification is handed to
 * LayoutNotificationBinding.bind, so this binding holds a nested notification binding instead of a
 * raw view. Lookups run in a fixed order, and the first absent id, here or inside the nested
 * binding, ends with a NullPointerException. A returned binding therefore never has a null field.
 */
package com.cyvidex.oasis.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cyvidex.oasis.push.R;

public final class FragmentMessageCenterBinding {
  @NonNull
  public final Button btnBatchDelete;

  /**
   * bind requires the view under R.id.iv_all_check to be a CheckBox; another type fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CheckBox ivAllCheck;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckAll;

  /**
   * A nested binding, not a view. Its getRoot returns the RelativeLayout found under
   * R.id.rl_notification, and its own fields give that layout's child views.
   */
  @NonNull
  public final LayoutNotificationBinding rlNotification;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCheckAllTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Same instance as the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private FragmentMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBatchDelete, @NonNull CheckBox ivAllCheck,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutCheckAll,
      @NonNull LayoutNotificationBinding rlNotification, @NonNull TabLayout tabs,
      @NonNull TextView tvCheckAllTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBatchDelete = btnBatchDelete;
    this.ivAllCheck = ivAllCheck;
    this.layoutBottom = layoutBottom;
    this.layoutCheckAll = layoutCheckAll;
    this.rlNotification = rlNotification;
    this.tabs = tabs;
    this.tvCheckAllTitle = tvCheckAllTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attachment is done by addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageCenterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_batch_delete;
      Button btnBatchDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchDelete == null) {
        break missingId;
      }

      id = R.id.iv_all_check;
      CheckBox ivAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_check_all;
      LinearLayout layoutCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckAll == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      // Only the root of the included notification layout is found here; its children are resolved
      // by the nested bind below.
      View rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }
      // This runs before tabs is looked up. A notification layout lacking, for example, iv_clear
      // throws from LayoutNotificationBinding.bind naming iv_clear, even if tabs is also absent.
      LayoutNotificationBinding binding_rlNotification = LayoutNotificationBinding.bind(rlNotification);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_check_all_title;
      TextView tvCheckAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAllTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above either succeeded or broke out of
      // the block; the root must be a LinearLayout for the cast.
      return new FragmentMessageCenterBinding((LinearLayout) rootView, btnBatchDelete, ivAllCheck,
          layoutBottom, layoutCheckAll, binding_rlNotification, tabs, tvCheckAllTitle, viewPager);
    }
    // Only ids checked directly in this method reach here; failures inside the nested notification
    // bind throw their own exception earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
