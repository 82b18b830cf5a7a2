/*
 * Binds the print-label list screen's layout, rooted in a LinearLayout, to a TabLayout, an
 * included title binding, a notification TextView and a ViewPager2. inflate creates the tree and
 * defers to bind, which looks up the four children by id and builds the object only when all four
 * are found.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cyvidex.core.databinding.LayoutCommonTitleBinding;
import com.cyvidex.express.R;

public final class ActivityPrintLabelListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout layoutTab;

  /**
   * Binding of an included layout, so the title's own views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPrintLabelListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout layoutTab, @NonNull LayoutCommonTitleBinding layoutTitle,
      @NonNull TextView tvNotification, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.layoutTitle = layoutTitle;
    this.tvNotification = tvNotification;
    this.viewPager = viewPager;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. A true attachToParent needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_print_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintLabelListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built from the found include root before tv_notification and view_pager are checked.
      LayoutCommonTitleBinding binding_layoutTitle = LayoutCommonTitleBinding.bind(layoutTitle);

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException for any other
      // root type.
      return new ActivityPrintLabelListBinding((LinearLayout) rootView, layoutTab,
          binding_layoutTitle, tvNotification, viewPager);
    }
    // If view_pager alone is missing, the first three lookups succeed and the message names
    // view_pager through its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
