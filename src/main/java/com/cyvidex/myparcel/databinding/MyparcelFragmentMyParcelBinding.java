/*
 * Maps the myparcel_fragment_my_parcel layout, a LinearLayout root holding a TextView, a TabLayout
 * and a ViewPager2, onto final fields. inflate creates the view tree and delegates to bind. bind
 * resolves the three children by id and fails fast when any of them is absent.
 */
package com.cyvidex.myparcel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cyvidex.myparcel.R;

public final class MyparcelFragmentMyParcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private MyparcelFragmentMyParcelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyparcelFragmentMyParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyparcelFragmentMyParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; an attachToParent of true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.myparcel_fragment_my_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyparcelFragmentMyParcelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // btn_search is checked first, then tabs, then view_pager; the first null stops the search and
    // leaves its id in id.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting here means a root of another type fails with ClassCastException only after all
      // three children exist.
      return new MyparcelFragmentMyParcelBinding((LinearLayout) rootView, btnSearch, tabs,
          viewPager);
    }
    // The NullPointerException carries the resource name of the missing view, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
