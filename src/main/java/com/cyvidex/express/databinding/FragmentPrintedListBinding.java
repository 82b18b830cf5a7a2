/*
 * Builds a holder for the fragment_printed_list layout: a ConstraintLayout root with an included
 * error section, a SmartRefreshLayout, a SwipeRefreshLayout and a RecyclerView. bind handles the
 * included error view first and wraps it in a CommonErrorBinding, then looks up the other three by
 * id. A completed binding therefore also guarantees every view of the error section.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPrintedListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included error view. The view itself is layoutError.getRoot().
   */
  @NonNull
  public final CommonErrorBinding layoutError;

  @NonNull
  public final SmartRefreshLayout layoutLoadMore;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentPrintedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonErrorBinding layoutError, @NonNull SmartRefreshLayout layoutLoadMore,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutLoadMore = layoutLoadMore;
    this.layoutRefresh = layoutRefresh;
    this.rv = rv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached so bind receives the layout root rather than parent. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_printed_list, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Throws from CommonErrorBinding.bind, naming the id, if error_icon, reload or tv_error is
      // missing in the include. This happens before layout_load_more is checked.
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

      return new FragmentPrintedListBinding((ConstraintLayout) rootView, binding, layoutLoadMore,
          layoutRefresh, rv);
    }
    // Reached only by a break in this method, so id is one of layout_error, layout_load_more,
    // layout_refresh or rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
