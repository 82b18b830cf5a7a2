/*
 * Gives typed access to the views of the more_activity_question layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required child by id, binds
 * the two included layouts through their own binding classes, and passes everything to the private
 * constructor. If any child is missing, bind throws instead of returning, so a returned instance
 * never holds a null field.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.core.databinding.ViewSearchNoRecordBinding;
import com.cyvidex.more.R;

public final class MoreActivityQuestionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewSearchNoRecordBinding llEmpty;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutToolbarBinding vToolbar;

  private MoreActivityQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewSearchNoRecordBinding llEmpty, @NonNull ContentLoadingProgressBar pbLoading,
      @NonNull RecyclerView rvList, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.pbLoading = pbLoading;
    this.rvList = rvList;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater give the root the parent's
    // layout params without adding it; the add is done by hand just below. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.more_activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_empty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, the later ids are
      // never checked.
      ViewSearchNoRecordBinding binding_llEmpty = ViewSearchNoRecordBinding.bind(llEmpty);

      id = R.id.pb_loading;
      ContentLoadingProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // The cast throws ClassCastException unless the inflated layout's root is a RelativeLayout.
      return new MoreActivityQuestionBinding((RelativeLayout) rootView, binding_llEmpty, pbLoading,
          rvList, binding_vToolbar);
    }
    // Example: if ll_empty is found but pb_loading is not, id still holds R.id.pb_loading here,
    // and the message ends with that id's full name in package:id/pb_loading form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
