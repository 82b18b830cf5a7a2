/*
 * Wraps the myparcel_fragment_parcel_status layout, whose LinearLayout root contains a
 * RecyclerView and a ViewPager2, in a holder with one final field per view. Either inflate
 * overload creates the tree and passes it to bind. bind looks both children up and throws if
 * either is absent.
 */
package com.cyvidex.myparcel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.myparcel.R;

public final class MyparcelFragmentParcelStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final ViewPager2 viewPager;

  private MyparcelFragmentParcelStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView1, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyparcelFragmentParcelStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyparcelFragmentParcelStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; a true attachToParent then calls addView, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.myparcel_fragment_parcel_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyparcelFragmentParcelStatusBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // recyclerView_1 is checked before view_pager, so when both are absent the message names
    // recyclerView_1.
    missingId: {
      id = R.id.recyclerView_1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, only once both
      // children were found.
      return new MyparcelFragmentParcelStatusBinding((LinearLayout) rootView, recyclerView1,
          viewPager);
    }
    // Converts the int id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
