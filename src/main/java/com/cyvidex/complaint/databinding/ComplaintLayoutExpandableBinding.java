/*
 * Wraps the layout R.layout.complaint_layout_expandable, a LinearLayout holding three TextViews
 * that bind finds by the IDs view_seemore_tv_seemore, view_seemore_tvcontent and
 * view_seemore_tvlinecount, in that order. Each becomes a public final field. The first ID not
 * found is named in a NullPointerException, and no binding is built in that case. inflate only
 * creates the tree and delegates to bind.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.complaint.R;

public final class ComplaintLayoutExpandableBinding {

  private final LinearLayout rootView;

  public final TextView viewSeemoreTvSeemore;

  public final TextView viewSeemoreTvcontent;

  public final TextView viewSeemoreTvlinecount;

  /**
   * All three view parameters are TextView, so the argument order in bind's call decides which
   * field gets which view; a swap would compile without any error.
   */
  private ComplaintLayoutExpandableBinding(LinearLayout rootView, TextView viewSeemoreTvSeemore,
      TextView viewSeemoreTvcontent, TextView viewSeemoreTvlinecount) {
    this.rootView = rootView;
    this.viewSeemoreTvSeemore = viewSeemoreTvSeemore;
    this.viewSeemoreTvcontent = viewSeemoreTvcontent;
    this.viewSeemoreTvlinecount = viewSeemoreTvlinecount;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public LinearLayout getRoot_2() {
    return rootView;
  }

  public static ComplaintLayoutExpandableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is added after inflation, so bind
   * sees the inflated layout, not parent.
   */
  public static ComplaintLayoutExpandableBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaint_layout_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComplaintLayoutExpandableBinding bind(View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.view_seemore_tv_seemore;
      TextView viewSeemoreTvSeemore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSeemoreTvSeemore == null) {
        break missingId;
      }

      id = R.id.view_seemore_tvcontent;
      TextView viewSeemoreTvcontent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSeemoreTvcontent == null) {
        break missingId;
      }

      id = R.id.view_seemore_tvlinecount;
      TextView viewSeemoreTvlinecount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSeemoreTvlinecount == null) {
        break missingId;
      }

      // The root cast comes last, after all three lookups have succeeded.
      return new ComplaintLayoutExpandableBinding((LinearLayout) rootView, viewSeemoreTvSeemore,
          viewSeemoreTvcontent, viewSeemoreTvlinecount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
