/*
 * Abstract data-binding base for the home_custom_item_quick layout, exposing its one TextView as
 * tvQuick. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). Callers get back the concrete subclass the data-binding
 * library maps to this layout, typed as this class.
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

public abstract class HomeCustomItemQuickBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuick;

  /**
   * Subclasses pass the root and the TextView they resolved; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public HomeCustomItemQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuick = tvQuick;
  }

  @NonNull
  public static HomeCustomItemQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCustomItemQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomItemQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater adds the new view to root only when attachToRoot is true; the component is
    // passed on as given.
    return ViewDataBinding.<HomeCustomItemQuickBinding>inflateInternal(inflater, R.layout.home_custom_item_quick, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCustomItemQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCustomItemQuickBinding>inflateInternal(inflater, R.layout.home_custom_item_quick, null, false, component);
  }

  public static HomeCustomItemQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCustomItemQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (HomeCustomItemQuickBinding)bind(component, view, R.layout.home_custom_item_quick);
  }
}
