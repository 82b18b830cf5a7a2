/*
 * Binds the fragment_pending_print_list layout: a ConstraintLayout root with a RecyclerView, a
 * SwipeRefreshLayout, a SmartRefreshLayout, an included error section and several other views.
 * bind checks ten children in a fixed order. The included error view goes to
 * CommonErrorBinding.bind and is exposed as a nested binding, so its own views must also all be
 * present. Any missing view stops binding with a NullPointerException naming that view's id.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.express.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPendingPrintListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrint;

  /**
   * Declared as a plain View, so bind accepts any view class for divider1.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A nested binding rather than a view. Its root is the included view found by R.id.layout_error,
   * reachable as layoutError.getRoot().
   */
  @NonNull
  public final CommonErrorBinding layoutError;

  @NonNull
  public final SmartRefreshLayout layoutLoadMore;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAll;

  private FragmentPendingPrintListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrint, @NonNull View divider1, @NonNull ImageView ivAllCheck,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutContent,
      @NonNull CommonErrorBinding layoutError, @NonNull SmartRefreshLayout layoutLoadMore,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull RecyclerView rv,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.divider1 = divider1;
    this.ivAllCheck = ivAllCheck;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutLoadMore = layoutLoadMore;
    this.layoutRefresh = layoutRefresh;
    this.rv = rv;
    this.tvAll = tvAll;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingPrintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached so the returned view is the layout root. parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_pending_print_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingPrintListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_print;
      MaterialButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_all_check;
      ImageView ivAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Typed as View since it is only passed on to CommonErrorBinding.bind.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The nested bind tracks its own id and throws for a missing error_icon, reload or tv_error
      // before any later view here is checked. Example: with tv_error absent inside the include
      // and rv absent here, the message names tv_error.
      CommonErrorBinding binding = CommonErrorBinding.bind(layoutError);

      id = R.id.layout_load_more;
      SmartRefreshLayout layoutLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMore == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // binding, not the raw layoutError view, goes into the layoutError field.
      return new FragmentPendingPrintListBinding((ConstraintLayout) rootView, btnPrint, divider1,
          ivAllCheck, layoutBottom, layoutContent, binding, layoutLoadMore, layoutRefresh, rv,
          tvAll);
    }
    // id holds the last id assigned in this method, since the nested bind keeps its own local id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
