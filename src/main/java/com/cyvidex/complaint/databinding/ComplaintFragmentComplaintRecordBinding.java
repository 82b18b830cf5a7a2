/*
 * Wraps the layout R.layout.complaint_fragment_complaint_record, whose root must be a
 * ConstraintLayout, and exposes its TabLayout and ViewPager2 as public final fields. bind looks up
 * tabs before view_pager and throws a NullPointerException naming the first one absent. inflate
 * only builds the tree and delegates to bind.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cyvidex.complaint.R;

public final class ComplaintFragmentComplaintRecordBinding {

  private final ConstraintLayout rootView;

  public final TabLayout tabs;

  public final ViewPager2 viewPager;

  private ComplaintFragmentComplaintRecordBinding(ConstraintLayout rootView, TabLayout tabs,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object as getRoot_2, as a View.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static ComplaintFragmentComplaintRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is added by addView after inflation, so
   * inflate still returns this layout's binding rather than one over parent.
   */
  public static ComplaintFragmentComplaintRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaint_fragment_complaint_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComplaintFragmentComplaintRecordBinding bind(View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both views were found, so neither field is null.
      return new ComplaintFragmentComplaintRecordBinding((ConstraintLayout) rootView, tabs,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
