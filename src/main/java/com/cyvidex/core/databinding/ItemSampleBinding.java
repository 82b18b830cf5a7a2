/*
 * Declares the data-binding contract for the item_sample layout: two bound variables, an item and
 * a click presenter, kept in protected fields that a concrete subclass fills through the abstract
 * setters. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_sample. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvidex.core.R;
import com.cyvidex.core.widget.recyclerview.callback.ItemClickPresenter;
import com.cyvidex.oasis.api.BaseRecyclerRepository;

public abstract class ItemSampleBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setItem and null until that setter runs.
   */
  protected BaseRecyclerRepository mItem;

  /**
   * Set by setPresenter and null until then.
   */
  protected ItemClickPresenter mPresenter;

  /**
   * The local field count tells the base class how many observable fields it tracks.
   */
  public ItemSampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BaseRecyclerRepository item);

  public BaseRecyclerRepository getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component from DataBindingUtil.getDefaultComponent(); when attachToRoot is true the inflated view
   * is added to root.
   */
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to.
   */
  @Deprecated
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSampleBinding>inflateInternal(inflater, R.layout.item_sample, root, attachToRoot, component);
  }

  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view comes back unattached.
    return ViewDataBinding.<ItemSampleBinding>inflateInternal(inflater, R.layout.item_sample, null, false, component);
  }

  public static ItemSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind producing an ItemSampleBinding for a view of item_sample.
    return (ItemSampleBinding)bind(component, view, R.layout.item_sample);
  }
}
