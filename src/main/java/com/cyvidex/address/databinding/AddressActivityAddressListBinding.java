/*
 * Binds the address list screen's layout to typed view references: a top bar with back button and
 * title, a search box with search and clear icons, a card, a create button, a refresh layout, a
 * RecyclerView and a loading-status layout. Both inflate methods build the view tree and pass its
 * root to bind. bind looks up each required child once, in alphabetical order of id name, and
 * hands all of them to the private constructor. A binding therefore exists only when every view
 * was found, and the lookup order decides which missing view is reported first.
 */
package com.cyvidex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyvidex.address.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class AddressActivityAddressListBinding implements ViewBinding {
  /**
   * The same object that bind received; the cast in bind means the layout's root must be a
   * RelativeLayout, or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoadingLayout vStatus;

  /**
   * Private, so bind is the only way to get an instance; each field is set once here and never
   * reassigned.
   */
  private AddressActivityAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCreate, @NonNull MaterialCardView cvCard,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlTopbar,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle, @NonNull LoadingLayout vStatus) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cvCard = cvCard;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.rlTopbar = rlTopbar;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static AddressActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters from the parent
    // without attaching it; attaching is done separately just below.
    View root = inflater.inflate(R.layout.address_activity_address_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressActivityAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Labeled block: any lookup that returns null breaks out to the error path after the block,
    // with id still holding the id that failed; only a run in which every lookup succeeds reaches
    // the return inside.
    missingId: {
      // Example: if btn_create is found but cv_card is not, the second check breaks out with id
      // equal to R.id.cv_card, and the message names cv_card even when later views are also
      // absent.
      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cv_card;
      MaterialCardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_topbar;
      RelativeLayout rlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopbar == null) {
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

      id = R.id.v_status;
      LoadingLayout vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Every local here is known to be non-null, which matches the constructor's @NonNull
      // parameters.
      return new AddressActivityAddressListBinding((RelativeLayout) rootView, btnCreate, cvCard,
          etSearch, ivBack, ivClear, ivSearch, refreshLayout, rlSearch, rlTopbar, rvList, tvTitle,
          vStatus);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at the first absent view, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
