/*
 * Binds the printer-list screen's layout, rooted in a RelativeLayout, to a button, a bottom
 * container, an included title binding and a RecyclerView. inflate builds the tree and hands it to
 * bind, which finds each child by id and throws if any child is absent.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutCommonTitleBinding;
import com.cyvidex.express.R;

public final class ActivityMyPrinterListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Binding object of an included layout rather than a View.
   */
  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rv;

  private ActivityMyPrinterListBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btn,
      @NonNull RelativeLayout layoutBottom, @NonNull LayoutCommonTitleBinding layoutTitle,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btn = btn;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.rv = rv;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_my_printer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPrinterListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The lookups run in the order btn, layout_bottom, layout_title, rv. The first one that comes
    // back null ends the block and skips construction.
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_layoutTitle = LayoutCommonTitleBinding.bind(layoutTitle);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root, so calling bind on a view of another type throws
      // ClassCastException.
      return new ActivityMyPrinterListBinding((RelativeLayout) rootView, btn, layoutBottom,
          binding_layoutTitle, rv);
    }
    // For example, with only rv missing, three lookups succeed and the message carries rv's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
