/*
 * Declares the typed view fields for a parcel notification list item and the static entry points
 * that create or bind it. Each inflate and bind call hands this layout's ID to the androidx
 * ViewDataBinding helpers and casts the result, so the concrete subclass for the layout does the
 * per-view wiring through the constructor below. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly.
 */
package com.cyvidex.oasis.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvidex.oasis.push.R;

/**
 * Binding class for the list_item_parcel_notification layout.
 */
public abstract class ListItemParcelNotificationBinding extends ViewDataBinding {
  /**
   * Every view field is annotated NonNull and set once in the constructor, so a subclass must pass
   * a view for each.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageButton ivLogo;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlLeftLogo;

  @NonNull
  public final RelativeLayout rlRightLogo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeValue;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  /**
   * _localFieldCount goes to the superclass as the number of observable local fields; the other
   * arguments are stored in the order declared.
   */
  public ListItemParcelNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheck, ImageView imgDelete, ImageButton ivLogo,
      ImageView ivRedPoint, RelativeLayout llContent, LinearLayout llTitle,
      RelativeLayout rlLeftLogo, RelativeLayout rlRightLogo, TextView tvCreateTime,
      TextView tvSubtitle, TextView tvTime, TextView tvTitle, TextView tvType, TextView tvTypeValue,
      View vDivider, View vDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
    this.ivLogo = ivLogo;
    this.ivRedPoint = ivRedPoint;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.rlLeftLogo = rlLeftLogo;
    this.rlRightLogo = rlRightLogo;
    this.tvCreateTime = tvCreateTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  @NonNull
  public static ListItemParcelNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null when none has been set, and the component overloads accept
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemParcelNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the result is not added to any container.
    return (ListItemParcelNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_parcel_notification, null, false, component);
  }

  @NonNull
  public static ListItemParcelNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemParcelNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return (ListItemParcelNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_parcel_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemParcelNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemParcelNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout ID; the cast succeeds only
    // if the binding it returns extends this class.
    return (ListItemParcelNotificationBinding)bind(component, view, R.layout.list_item_parcel_notification);
  }
}
