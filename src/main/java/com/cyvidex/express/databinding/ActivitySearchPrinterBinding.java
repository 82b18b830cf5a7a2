/*
 * Binds the printer-search screen's layout, rooted in a RelativeLayout, to three plain divider
 * Views, a search container, an included title binding, two RecyclerViews and a search TextView.
 * inflate builds the tree and calls bind. bind resolves the eight children by id in a fixed order,
 * wraps the included title in its own binding object, and returns a filled object. If any child is
 * absent it throws instead, so a returned binding never has a null field.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutCommonTitleBinding;
import com.cyvidex.express.R;

public final class ActivitySearchPrinterBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View, so bind only checks that it exists and no subtype is required.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  /**
   * Separate from rvSupportBrand below, so each list needs its own adapter.
   */
  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final RecyclerView rvSupportBrand;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchPrinterBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull RelativeLayout layoutSearch,
      @NonNull LayoutCommonTitleBinding layoutTitle, @NonNull RecyclerView rvPrinter,
      @NonNull RecyclerView rvSupportBrand, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.rvPrinter = rvPrinter;
    this.rvSupportBrand = rvSupportBrand;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only provides layout params, and the addView below
    // attaches the root, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPrinterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks run divider1, divider2, divider3, layout_search, layout_title, rv_printer,
    // rv_support_brand, tv_search, and stop at the first id that finds nothing.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title's binding is built here, before the two lists and tv_search are looked
      // up.
      LayoutCommonTitleBinding binding_layoutTitle = LayoutCommonTitleBinding.bind(layoutTitle);

      id = R.id.rv_printer;
      RecyclerView rvPrinter = ViewBindings.findChildViewById(rootView, id);
      if (rvPrinter == null) {
        break missingId;
      }

      id = R.id.rv_support_brand;
      RecyclerView rvSupportBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvSupportBrand == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivitySearchPrinterBinding((RelativeLayout) rootView, divider1, divider2,
          divider3, layoutSearch, binding_layoutTitle, rvPrinter, rvSupportBrand, tvSearch);
    }
    // For example, if rv_support_brand is absent, six lookups pass, id is R.id.rv_support_brand,
    // and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
