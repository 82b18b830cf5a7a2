/*
 * Exposes the four views of the home_custom_list_item_1_recycler_item layout as typed public
 * fields, and offers static inflate and bind entry points that build a binding for that layout
 * through the data-binding framework. Every overload ends in one of two calls:
 * ViewDataBinding.inflateInternal with this layout's ID, or the framework's bind lookup with the
 * same ID. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the
 * component. The abstract class holds no binding logic; a subclass resolves the views and passes
 * them to the constructor.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvidex.home.R;

public abstract class HomeCustomListItem1RecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlCodRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given; the subclass resolves them from the inflated layout, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public HomeCustomListItem1RecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRight, ImageView ivIcon, RelativeLayout rlCodRecord,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.ivIcon = ivIcon;
    this.rlCodRecord = rlCodRecord;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeCustomListItem1RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses the component from DataBindingUtil.getDefaultComponent(). Callers that need a specific component must use the
    // deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates home_custom_list_item_1_recycler_item through ViewDataBinding.inflateInternal, which
   * attaches the new view to parent only when attachToParent is true.
   */
  @NonNull
  @Deprecated
  public static HomeCustomListItem1RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeCustomListItem1RecyclerItemBinding>inflateInternal(inflater, R.layout.home_custom_list_item_1_recycler_item, parent, attachToParent, component);
  }

  @NonNull
  public static HomeCustomListItem1RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the view is inflated detached, without layout params taken from
   * any container.
   */
  @NonNull
  @Deprecated
  public static HomeCustomListItem1RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCustomListItem1RecyclerItemBinding>inflateInternal(inflater, R.layout.home_custom_list_item_1_recycler_item, null, false, component);
  }

  public static HomeCustomListItem1RecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout rather than inflating a new one; the
   * layout ID passed here tells the framework which binding to build.
   */
  @Deprecated
  public static HomeCustomListItem1RecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeCustomListItem1RecyclerItemBinding)bind(component, view, R.layout.home_custom_list_item_1_recycler_item);
  }
}
