/*
 * Binds the views of the more_activity_payment_settings layout: a list, a pull-to-refresh
 * container, a loading-state container, an add row with its icon and text, count and label texts,
 * and an included toolbar. inflate builds the tree and passes its root to bind. bind resolves each
 * required view by ID in declaration order and throws on the first one missing. The toolbar is
 * kept as a nested LayoutToolbarBinding, and the constructor runs only when all nine lookups
 * succeed.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class MoreActivityPaymentSettingsBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icAdd;

  /**
   * Typed as SmartRefreshLayout from the refresh library, so the refresh API is called on this
   * field directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Nested binding for the included toolbar rather than the raw toolbar view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Typed as ezy.ui.layout.LoadingLayout, the container that holds the loading state.
   */
  @NonNull
  public final LoadingLayout vStatus;

  private MoreActivityPaymentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icAdd, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAdd, @NonNull RecyclerView rvList,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAdd, @NonNull TextView tvCount,
      @NonNull TextView tvPaymentMethod, @NonNull LoadingLayout vStatus) {
    this.rootView = rootView;
    this.icAdd = icAdd;
    this.refreshLayout = refreshLayout;
    this.rlAdd = rlAdd;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvPaymentMethod = tvPaymentMethod;
    this.vStatus = vStatus;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.more_activity_payment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityPaymentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ic_add;
      ImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The assignment casts the found view to RecyclerView, so another view type under rv_list
      // throws instead of reaching the null check.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped in its own binding before the remaining
      // text views are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.v_status;
      // The lookup is cast to LoadingLayout, and v_status is the last ID checked, so it is
      // reported only when all earlier views exist.
      LoadingLayout vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new MoreActivityPaymentSettingsBinding((RelativeLayout) rootView, icAdd, refreshLayout,
          rlAdd, rvList, binding_toolbar, tvAdd, tvCount, tvPaymentMethod, vStatus);
    }
    // Example: if rl_add is missing, ic_add and refresh_layout are found, id holds R.id.rl_add at
    // the break, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
