/*
 * Binds the activity_message_push_setting layout: inflate builds the tree from the resource and
 * passes it to bind. bind looks up fourteen child views by id, then the toolbar, whose view is
 * wrapped in a LayoutToolbarBinding. Lookups run in a fixed order and stop at the first absent id,
 * so the private constructor only ever receives a complete set of references. Callers use the
 * public fields to reach the nine MessagePushSettingItemView rows, two group labels, three
 * dividers and the toolbar binding, and use getRoot for the root LinearLayout.
 */
package com.cyvidex.oasis.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.oasis.push.R;
import com.cyvidex.oasis.push.widget.MessagePushSettingItemView;

public final class ActivityMessagePushSettingBinding {
  /**
   * Each of the nine MessagePushSettingItemView fields is filled from a distinct id in bind, which
   * looks them up in the order they are declared here.
   */
  @NonNull
  public final MessagePushSettingItemView mpsivClosePushAtNight;

  @NonNull
  public final MessagePushSettingItemView mpsivComplaint;

  @NonNull
  public final MessagePushSettingItemView mpsivNewMessage;

  @NonNull
  public final MessagePushSettingItemView mpsivNoticeDelivered1;

  @NonNull
  public final MessagePushSettingItemView mpsivNoticeDelivered2;

  @NonNull
  public final MessagePushSettingItemView mpsivNoticeReadyToDispatch2;

  @NonNull
  public final MessagePushSettingItemView mpsivNoticeReceived1;

  @NonNull
  public final MessagePushSettingItemView mpsivNoticeReceived2;

  @NonNull
  public final MessagePushSettingItemView mpsivNoticeScheduleDelivered2;

  /**
   * bind checks only that a view with this id exists; a view of another type under the id throws
   * ClassCastException at the assignment to the TextView local.
   */
  @NonNull
  public final TextView tvGroup1;

  @NonNull
  public final TextView tvGroup2;

  /**
   * The three dividers are typed as plain View, so any view type under their ids is accepted and
   * they fail only when the id is absent.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Same instance as the view passed to bind, after the cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the toolbar view instead of exposing it, so the toolbar's inner views are reached
   * through this nested binding.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned non-null.
   */
  private ActivityMessagePushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MessagePushSettingItemView mpsivClosePushAtNight,
      @NonNull MessagePushSettingItemView mpsivComplaint,
      @NonNull MessagePushSettingItemView mpsivNewMessage,
      @NonNull MessagePushSettingItemView mpsivNoticeDelivered1,
      @NonNull MessagePushSettingItemView mpsivNoticeDelivered2,
      @NonNull MessagePushSettingItemView mpsivNoticeReadyToDispatch2,
      @NonNull MessagePushSettingItemView mpsivNoticeReceived1,
      @NonNull MessagePushSettingItemView mpsivNoticeReceived2,
      @NonNull MessagePushSettingItemView mpsivNoticeScheduleDelivered2, @NonNull TextView tvGroup1,
      @NonNull TextView tvGroup2, @NonNull View vDivider, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.mpsivClosePushAtNight = mpsivClosePushAtNight;
    this.mpsivComplaint = mpsivComplaint;
    this.mpsivNewMessage = mpsivNewMessage;
    this.mpsivNoticeDelivered1 = mpsivNoticeDelivered1;
    this.mpsivNoticeDelivered2 = mpsivNoticeDelivered2;
    this.mpsivNoticeReadyToDispatch2 = mpsivNoticeReadyToDispatch2;
    this.mpsivNoticeReceived1 = mpsivNoticeReceived1;
    this.mpsivNoticeReceived2 = mpsivNoticeReceived2;
    this.mpsivNoticeScheduleDelivered2 = mpsivNoticeScheduleDelivered2;
    this.tvGroup1 = tvGroup1;
    this.tvGroup2 = tvGroup2;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagePushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagePushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Inflating detached and then calling addView
    // keeps parent's layout params while still allowing attachment, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagePushSettingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The lookup order matches the constructor's argument order. The first null ends the block
      // with id left at the failing id.
      id = R.id.mpsiv_close_push_at_night;
      MessagePushSettingItemView mpsivClosePushAtNight = ViewBindings.findChildViewById(rootView, id);
      if (mpsivClosePushAtNight == null) {
        break missingId;
      }

      id = R.id.mpsiv_complaint;
      MessagePushSettingItemView mpsivComplaint = ViewBindings.findChildViewById(rootView, id);
      if (mpsivComplaint == null) {
        break missingId;
      }

      id = R.id.mpsiv_new_message;
      MessagePushSettingItemView mpsivNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (mpsivNewMessage == null) {
        break missingId;
      }

      id = R.id.mpsiv_notice_delivered_1;
      MessagePushSettingItemView mpsivNoticeDelivered1 = ViewBindings.findChildViewById(rootView, id);
      if (mpsivNoticeDelivered1 == null) {
        break missingId;
      }

      id = R.id.mpsiv_notice_delivered_2;
      MessagePushSettingItemView mpsivNoticeDelivered2 = ViewBindings.findChildViewById(rootView, id);
      if (mpsivNoticeDelivered2 == null) {
        break missingId;
      }

      id = R.id.mpsiv_notice_ready_to_dispatch_2;
      MessagePushSettingItemView mpsivNoticeReadyToDispatch2 = ViewBindings.findChildViewById(rootView, id);
      if (mpsivNoticeReadyToDispatch2 == null) {
        break missingId;
      }

      id = R.id.mpsiv_notice_received_1;
      MessagePushSettingItemView mpsivNoticeReceived1 = ViewBindings.findChildViewById(rootView, id);
      if (mpsivNoticeReceived1 == null) {
        break missingId;
      }

      id = R.id.mpsiv_notice_received_2;
      MessagePushSettingItemView mpsivNoticeReceived2 = ViewBindings.findChildViewById(rootView, id);
      if (mpsivNoticeReceived2 == null) {
        break missingId;
      }

      id = R.id.mpsiv_notice_schedule_delivered_2;
      MessagePushSettingItemView mpsivNoticeScheduleDelivered2 = ViewBindings.findChildViewById(rootView, id);
      if (mpsivNoticeScheduleDelivered2 == null) {
        break missingId;
      }

      id = R.id.tv_group1;
      TextView tvGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1 == null) {
        break missingId;
      }

      id = R.id.tv_group2;
      TextView tvGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup2 == null) {
        break missingId;
      }

      // Divider lookups accept any View subtype, so each one breaks out only when its id is
      // absent.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The toolbar is looked up last, and its nested binding is built only after its view is
      // found.
      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // Any exception thrown by LayoutToolbarBinding.bind propagates from here before this binding
      // is constructed.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      return new ActivityMessagePushSettingBinding((LinearLayout) rootView,
          mpsivClosePushAtNight, mpsivComplaint, mpsivNewMessage, mpsivNoticeDelivered1,
          mpsivNoticeDelivered2, mpsivNoticeReadyToDispatch2, mpsivNoticeReceived1,
          mpsivNoticeReceived2, mpsivNoticeScheduleDelivered2, tvGroup1, tvGroup2, vDivider,
          vDivider1, vDivider2, binding_vToolbar);
    }
    // id is the first absent one. For example, if every view except v_divider_1 exists,
    // getResourceName returns a name of the form package:id/v_divider_1, and the message ends with
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
