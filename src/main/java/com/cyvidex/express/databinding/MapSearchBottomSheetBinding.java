/*
 * Holds typed references to the views of R.layout.map_search_bottom_sheet: an EditText, three
 * ImageViews, a RecyclerView, an empty-state section, a ContentLoadingProgressBar and a TextView.
 * inflate inflates the layout and delegates to bind. bind checks these eight children by id in a
 * fixed order and only then calls the private constructor. The empty-state child is not kept as a
 * raw view. It is passed to ViewStatusEmptyBinding.bind from the com.cyvidex.core.databinding
 * package, and that wrapper is stored. A missing child throws NullPointerException naming its id,
 * and a root that is not a RelativeLayout fails the final cast.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.ViewStatusEmptyBinding;
import com.cyvidex.express.R;

public final class MapSearchBottomSheetBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.EditText etSearch;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivClear;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivClose;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivSearch;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Wrapper binding around the child with id ll_empty, not the view itself. Reach the views inside
   * that section through this object.
   */
  @androidx.annotation.NonNull
  public final com.cyvidex.core.databinding.ViewStatusEmptyBinding llEmpty;

  @androidx.annotation.NonNull
  public final androidx.core.widget.ContentLoadingProgressBar pbLoading;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;

  private MapSearchBottomSheetBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.EditText etSearch,
      @androidx.annotation.NonNull android.widget.ImageView ivClear,
      @androidx.annotation.NonNull android.widget.ImageView ivClose,
      @androidx.annotation.NonNull android.widget.ImageView ivSearch,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView list,
      @androidx.annotation.NonNull com.cyvidex.core.databinding.ViewStatusEmptyBinding llEmpty,
      @androidx.annotation.NonNull androidx.core.widget.ContentLoadingProgressBar pbLoading,
      @androidx.annotation.NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.list = list;
    this.llEmpty = llEmpty;
    this.pbLoading = pbLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MapSearchBottomSheetBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MapSearchBottomSheetBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the sheet's own root as the returned view for bind. Attaching happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_search_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MapSearchBottomSheetBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block at the first required child that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Typed as RecyclerView, so the child with id list must be a RecyclerView or a subclass, or
      // the assignment throws ClassCastException.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // Wrapped right after its null check and before the remaining lookups, so this nested bind
      // runs even if a later child such as pb_loading turns out to be missing.
      ViewStatusEmptyBinding binding_llEmpty = ViewStatusEmptyBinding.bind(llEmpty);

      id = R.id.pb_loading;
      ContentLoadingProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eight lookups and the nested bind
      // have passed.
      return new MapSearchBottomSheetBinding((RelativeLayout) rootView, etSearch, ivClear, ivClose,
          ivSearch, list, binding_llEmpty, pbLoading, tvTitle);
    }
    // For example, if pb_loading is absent, id still equals R.id.pb_loading, the message ends with
    // id/pb_loading, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
