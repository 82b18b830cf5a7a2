/*
 * Gives typed access to the tvContent TextView of the home_custom_list_item_3 layout, with static
 * inflate and bind factories. The non-deprecated factories delegate to the deprecated ones. Those
 * in turn call ViewDataBinding.inflateInternal or the framework bind lookup with this layout's ID.
 * The abstract class only keeps the view reference that a subclass passes to its constructor.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvidex.home.R;

public abstract class HomeCustomListItem3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Keeps the tvContent view found by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public HomeCustomListItem3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static HomeCustomListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overload takes an explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates home_custom_list_item_3; the new view is added to parent only if attachToParent is
   * true.
   */
  @NonNull
  @Deprecated
  public static HomeCustomListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeCustomListItem3Binding>inflateInternal(inflater, R.layout.home_custom_list_item_3, parent, attachToParent, component);
  }

  @NonNull
  public static HomeCustomListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false: the view comes back detached and without container layout params.
   */
  @NonNull
  @Deprecated
  public static HomeCustomListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCustomListItem3Binding>inflateInternal(inflater, R.layout.home_custom_list_item_3, null, false, component);
  }

  public static HomeCustomListItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from home_custom_list_item_3; passing this layout ID lets the
   * framework pick the matching binding.
   */
  @Deprecated
  public static HomeCustomListItem3Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCustomListItem3Binding)bind(component, view, R.layout.home_custom_list_item_3);
  }
}
