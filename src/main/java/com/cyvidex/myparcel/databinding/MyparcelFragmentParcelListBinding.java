/*
 * Gives typed access to the views of the myparcel_fragment_parcel_list layout: an EditText, a
 * FrameLayout, an ImageView, a LinearLayout, a LoadingLayout, a SmartRefreshLayout, a
 * RecyclerView, a TextView and an included section. bind checks nine children by id in order and
 * throws on the first one missing. The included section is handed to its own binding class, so
 * vDataReview is a nested binding rather than a plain view. inflate only creates the tree and
 * calls bind.
 */
package com.cyvidex.myparcel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.ViewStatusDataReviewBinding;
import com.cyvidex.myparcel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class MyparcelFragmentParcelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTips;

  /**
   * Binding of the included layout rather than its root view; that layout's children are reached
   * through this object.
   */
  @NonNull
  public final ViewStatusDataReviewBinding vDataReview;

  private MyparcelFragmentParcelListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flSearch, @NonNull ImageView ivClear,
      @NonNull LinearLayout llTips, @NonNull LoadingLayout loading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvTips, @NonNull ViewStatusDataReviewBinding vDataReview) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivClear = ivClear;
    this.llTips = llTips;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvTips = tvTips;
    this.vDataReview = vDataReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyparcelFragmentParcelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyparcelFragmentParcelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done below so the root
    // is added exactly once, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.myparcel_fragment_parcel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyparcelFragmentParcelListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Nine lookups run in a fixed order, so if for example loading and rv_list are both absent,
    // the message names loading.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_data_review;
      // Looked up as a plain View, since only the nested binding needs to know the root's type.
      View vDataReview = ViewBindings.findChildViewById(rootView, id);
      if (vDataReview == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the included
      // layout, after all outer children were found.
      ViewStatusDataReviewBinding binding_vDataReview = ViewStatusDataReviewBinding.bind(vDataReview);

      // The root cast happens last, so a non-LinearLayout root fails only after all children and
      // the nested binding succeed.
      return new MyparcelFragmentParcelListBinding((LinearLayout) rootView, etSearch, flSearch,
          ivClear, llTips, loading, refreshLayout, rvList, tvTips, binding_vDataReview);
    }
    // Reached only through a break, so id is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
