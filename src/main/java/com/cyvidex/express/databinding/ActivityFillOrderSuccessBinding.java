/*
 * Binds the activity_fill_order_success layout, whose RelativeLayout root holds a title include, a
 * logo, three text views and a button, to typed fields. The inflate overloads build the tree and
 * pass it to bind. bind looks up the six children in turn, wraps the title include in
 * LayoutCommonTitleBinding and only then builds the instance. A missing view ends in a
 * NullPointerException that names its ID.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutCommonTitleBinding;
import com.cyvidex.express.R;

public final class ActivityFillOrderSuccessBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it as a View and
   * getRootLayout returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPlaceAnotherOrder;

  /**
   * Holds the binding of the title include, not the raw include view.
   */
  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvSuccessMessage;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvViewDetails;

  private ActivityFillOrderSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPlaceAnotherOrder,
      @NonNull LayoutCommonTitleBinding layoutTitle, @NonNull ImageView logo,
      @NonNull TextView tvSuccessMessage, @NonNull TextView tvSuccessTitle,
      @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.btnPlaceAnotherOrder = btnPlaceAnotherOrder;
    this.layoutTitle = layoutTitle;
    this.logo = logo;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvViewDetails = tvViewDetails;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityFillOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. addView attaches the root only
   * when attachToParent is true, and a non-null parent is then required.
   */
  @NonNull
  public static ActivityFillOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fill_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillOrderSuccessBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id set to the ID just looked up, so the throw after it
    // reports the first absent view; for example, it reports R.id.logo if only the logo is
    // missing.
    missingId: {
      id = R.id.btn_place_another_order;
      MaterialButton btnPlaceAnotherOrder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceAnotherOrder == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Only checked for presence; the next line wraps it in LayoutCommonTitleBinding, and the
      // field stores that wrapper.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_layoutTitle = LayoutCommonTitleBinding.bind(layoutTitle);

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_success_message;
      TextView tvSuccessMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityFillOrderSuccessBinding((RelativeLayout) rootView, btnPlaceAnotherOrder,
          binding_layoutTitle, logo, tvSuccessMessage, tvSuccessTitle, tvViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
