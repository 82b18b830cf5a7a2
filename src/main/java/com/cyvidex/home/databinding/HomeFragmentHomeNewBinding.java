/*
 * Wraps the home_fragment_home_new layout so callers reach its app bar, coordinator, image, tab
 * strip and pager through typed fields instead of repeated lookups. A caller either uses an
 * inflate method, which hands the new tree to bind, or passes an existing tree straight to bind.
 * bind checks the five views in a fixed order and throws on the first one absent, so a binding
 * object exists only when every field is non-null.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cyvidex.home.R;

public final class HomeFragmentHomeNewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appbar;

  public final CoordinatorLayout coordinator;

  public final AppCompatImageView ivImage;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager2;

  private HomeFragmentHomeNewBinding(ConstraintLayout rootView, AppBarLayout appbar,
      CoordinatorLayout coordinator, AppCompatImageView ivImage, TabLayout tabLayout,
      ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ivImage = ivImage;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeFragmentHomeNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeFragmentHomeNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the parent supply layout parameters, and attaching is
    // done separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentHomeNewBinding bind(View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id holding the first missing view.
    // For example, if appbar, coordinator and iv_image are found but tab_layout is not, the
    // exception names tab_layout.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new HomeFragmentHomeNewBinding((ConstraintLayout) rootView, appbar, coordinator,
          ivImage, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
