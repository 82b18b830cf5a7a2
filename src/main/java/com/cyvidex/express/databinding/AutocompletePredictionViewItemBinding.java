/*
 * Binds an autocomplete prediction row, rooted in a ConstraintLayout, to a location icon and two
 * text views. inflate builds the row and calls bind, which confirms all three children exist by id
 * before building the object.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class AutocompletePredictionViewItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  private AutocompletePredictionViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocation, @NonNull TextView tvPrimary, @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root from getRoot_2 widened to View.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AutocompletePredictionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompletePredictionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With a parent given, the root still gets that parent's
    // layout params, and attaching happens only in the addView below.
    View root = inflater.inflate(R.layout.autocomplete_prediction_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompletePredictionViewItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The lookups run in the order iv_location, tv_primary, tv_secondary, and the first one
    // missing ends the block.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other type.
      return new AutocompletePredictionViewItemBinding((ConstraintLayout) rootView, ivLocation,
          tvPrimary, tvSecondary);
    }
    // For example, if tv_secondary is missing, two lookups pass and the message names tv_secondary
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
