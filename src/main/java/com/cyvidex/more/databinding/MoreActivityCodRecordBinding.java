/*
 * Binds the COD-record screen's layout: a tab strip, an included toolbar and a ViewPager2 under a
 * LinearLayout root. The inflate overloads inflate that layout and pass the root to bind, which
 * resolves the three ids in order and either builds the binding or throws naming the first id it
 * could not find.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;

public final class MoreActivityCodRecordBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  /**
   * A nested LayoutToolbarBinding for the included toolbar, not a View.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private MoreActivityCodRecordBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull LayoutToolbarBinding vToolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vToolbar = vToolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityCodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes LayoutParams during inflation; attaching happens by hand afterward, and
   * a true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static MoreActivityCodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_activity_cod_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityCodRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checked in the order tabs, v_toolbar, view_pager; the first null breaks to the error path,
    // so only that one id is reported.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by LayoutToolbarBinding.bind, and any failure
      // there is thrown from that call.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // children have been found.
      return new MoreActivityCodRecordBinding((LinearLayout) rootView, tabs, binding_vToolbar,
          viewPager);
    }
    // id still holds the id whose lookup failed, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
