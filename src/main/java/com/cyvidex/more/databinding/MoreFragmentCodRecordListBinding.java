/*
 * Binds the record list screen's views to typed fields: a SmartRefreshLayout, a tips container, a
 * RecyclerView and a LoadingLayout, all held under a LinearLayout root. inflate builds the screen
 * layout and passes it to bind, which fetches the four children by id in a fixed order. bind then
 * returns them together, or throws an exception naming the first one that is absent.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.more.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class MoreFragmentCodRecordListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlTips;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LoadingLayout vStatus;

  private MoreFragmentCodRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlTips,
      @NonNull RecyclerView rvList, @NonNull LoadingLayout vStatus) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlTips = rlTips;
    this.rvList = rvList;
    this.vStatus = vStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentCodRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentCodRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.more_fragment_cod_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentCodRecordListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      LinearLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_status;
      LoadingLayout vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The tips field is also a
      // LinearLayout, but it is a separate child found by rl_tips, not the root.
      return new MoreFragmentCodRecordListBinding((LinearLayout) rootView, refreshLayout, rlTips,
          rvList, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
