/*
 * Data-binding contract for layout_cate_item, which exposes one TextView, tvCate, and no bound
 * variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_cate_item. The shorter forms pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvidex.core.R;

public abstract class LayoutCateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCate;

  /**
   * Subclasses pass in the view found during mapping. The field is final, so it never changes
   * after construction.
   */
  public LayoutCateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCate = tvCate;
  }

  public static LayoutCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to.
   */
  @Deprecated
  public static LayoutCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCateItemBinding>inflateInternal(inflater, R.layout.layout_cate_item, root, attachToRoot, component);
  }

  public static LayoutCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated view is returned detached.
    return ViewDataBinding.<LayoutCateItemBinding>inflateInternal(inflater, R.layout.layout_cate_item, null, false, component);
  }

  public static LayoutCateItemBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind producing this layout's binding for the given view.
    return (LayoutCateItemBinding)bind(component, view, R.layout.layout_cate_item);
  }
}
