/*
 * Abstract data-binding base for the home_custom_list_item_1 layout, exposing its single TextView
 * as tvTitle. All inflate overloads end in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads in ViewDataBinding.bind. Overloads without a component take
 * DataBindingUtil.getDefaultComponent(). The object handed back is the concrete subclass the
 * data-binding library maps to this layout.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvidex.home.R;

public abstract class HomeCustomListItem1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the root and the resolved TextView; _localFieldCount goes to ViewDataBinding
   * to size its observable-field tracking.
   */
  public HomeCustomListItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeCustomListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCustomListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root by the inflater only when attachToRoot is true.
    return ViewDataBinding.<HomeCustomListItem1Binding>inflateInternal(inflater, R.layout.home_custom_list_item_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCustomListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCustomListItem1Binding>inflateInternal(inflater, R.layout.home_custom_list_item_1, null, false, component);
  }

  public static HomeCustomListItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCustomListItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast.
    return (HomeCustomListItem1Binding)bind(component, view, R.layout.home_custom_list_item_1);
  }
}
