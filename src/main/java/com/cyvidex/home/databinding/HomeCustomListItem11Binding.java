/*
 * Abstract data-binding base for the home_custom_list_item_1_1 layout, exposing a TagFlowLayout as
 * idFlowlayout and a RecyclerView as recyclerview. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads reach
 * ViewDataBinding.bind. Overloads without a component fetch one from
 * DataBindingUtil.getDefaultComponent(). The instance returned is the concrete subclass the
 * data-binding library maps to this layout.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvidex.core.widget.flowlayout.TagFlowLayout;
import com.cyvidex.home.R;

public abstract class HomeCustomListItem11Binding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The subclass supplies both child views already cast; _localFieldCount is forwarded so the base
   * class can size its observable-field tracking.
   */
  public HomeCustomListItem11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout idFlowlayout, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idFlowlayout = idFlowlayout;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static HomeCustomListItem11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCustomListItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so attaching behaves the
    // same as there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomListItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater adds the new view to root only when attachToRoot is true.
    return ViewDataBinding.<HomeCustomListItem11Binding>inflateInternal(inflater, R.layout.home_custom_list_item_1_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCustomListItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCustomListItem11Binding>inflateInternal(inflater, R.layout.home_custom_list_item_1_1, null, false, component);
  }

  public static HomeCustomListItem11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCustomListItem11Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this layout's type.
    return (HomeCustomListItem11Binding)bind(component, view, R.layout.home_custom_list_item_1_1);
  }
}
