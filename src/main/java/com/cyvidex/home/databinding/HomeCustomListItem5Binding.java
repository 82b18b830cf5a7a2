/*
 * Exposes the btnViewMore text view and the rvCard RecyclerView of the home_custom_list_item_5
 * layout, together with static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or the framework's bind lookup with this layout's ID. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the two views a subclass has already resolved.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvidex.home.R;

public abstract class HomeCustomListItem5Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnViewMore;

  @NonNull
  public final RecyclerView rvCard;

  /**
   * Stores btnViewMore and rvCard in that parameter order; a subclass must pass them in this
   * order, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public HomeCustomListItem5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnViewMore, RecyclerView rvCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewMore = btnViewMore;
    this.rvCard = rvCard;
  }

  @NonNull
  public static HomeCustomListItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overload accepts a caller-supplied one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates home_custom_list_item_5 through inflateInternal, attaching to parent only when
   * attachToParent is true.
   */
  @NonNull
  @Deprecated
  public static HomeCustomListItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeCustomListItem5Binding>inflateInternal(inflater, R.layout.home_custom_list_item_5, parent, attachToParent, component);
  }

  @NonNull
  public static HomeCustomListItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with false inflates the view detached, with no container layout params.
   */
  @NonNull
  @Deprecated
  public static HomeCustomListItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCustomListItem5Binding>inflateInternal(inflater, R.layout.home_custom_list_item_5, null, false, component);
  }

  public static HomeCustomListItem5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of home_custom_list_item_5; the layout ID tells the framework which
   * binding to create.
   */
  @Deprecated
  public static HomeCustomListItem5Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCustomListItem5Binding)bind(component, view, R.layout.home_custom_list_item_5);
  }
}
