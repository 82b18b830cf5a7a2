/*
 * Holds the single tvSend TextView of the home_custom_list_item_2 layout and provides static
 * inflate and bind factories for it. Each overload reaches either ViewDataBinding.inflateInternal
 * or the framework's bind lookup, always with this layout's ID, so the framework decides which
 * concrete binding to create. The constructor only stores the view that a subclass has already
 * found in the inflated hierarchy.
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

public abstract class HomeCustomListItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvSend;

  /**
   * Stores tvSend as resolved by the subclass; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  public HomeCustomListItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSend = tvSend;
  }

  @NonNull
  public static HomeCustomListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses the component from DataBindingUtil.getDefaultComponent(). Pass a component explicitly through the deprecated
    // overload to override it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent controls whether inflateInternal adds the inflated view to parent; the layout
   * ID fixes which XML is inflated.
   */
  @NonNull
  @Deprecated
  public static HomeCustomListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeCustomListItem2Binding>inflateInternal(inflater, R.layout.home_custom_list_item_2, parent, attachToParent, component);
  }

  @NonNull
  public static HomeCustomListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the result is unattached and gets no layout params
   * from a container.
   */
  @NonNull
  @Deprecated
  public static HomeCustomListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCustomListItem2Binding>inflateInternal(inflater, R.layout.home_custom_list_item_2, null, false, component);
  }

  public static HomeCustomListItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of home_custom_list_item_2 instead of inflating one; the layout ID
   * tells the framework which binding to build for it.
   */
  @Deprecated
  public static HomeCustomListItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCustomListItem2Binding)bind(component, view, R.layout.home_custom_list_item_2);
  }
}
