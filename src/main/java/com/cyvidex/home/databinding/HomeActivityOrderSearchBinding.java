/*
 * Gives typed access to the nine child views of the home_activity_order_search layout, whose root
 * is a ConstraintLayout. Those children are a search button and text field, an image button, three
 * image views, a LinearLayout, a RecyclerView and a title text. The two inflate methods inflate
 * the layout and pass it to bind; bind can also wrap a root inflated elsewhere. bind resolves
 * every id in a fixed order and returns a complete instance or throws a NullPointerException
 * naming the first missing id. There are no nested bindings; every field is a plain view.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.home.R;

public final class HomeActivityOrderSearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibTrash;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances exist only after bind has found all nine views.
   */
  private HomeActivityOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearch, @NonNull EditText etSearch,
      @NonNull ImageButton ibTrash, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivScan, @NonNull LinearLayout llSearch, @NonNull RecyclerView rvList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ibTrash = ibTrash;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivScan = ivScan;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout root; bind found every field of this class by searching below it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; when attachToParent is true the root is added below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.home_activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityOrderSearchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ids are checked in alphabetical order; a layout lacking both iv_scan and tv_title fails with
    // a message naming iv_scan.
    missingId: {
      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ib_trash;
      ImageButton ibTrash = ViewBindings.findChildViewById(rootView, id);
      if (ibTrash == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-id error.
      return new HomeActivityOrderSearchBinding((ConstraintLayout) rootView, btnSearch, etSearch,
          ibTrash, ivBack, ivClear, ivScan, llSearch, rvList, tvTitle);
    }
    // Runs only after a break, with id still holding the lookup that returned null;
    // getResourceName turns it into the full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
