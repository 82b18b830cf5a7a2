/*
 * Binds the newer complaint record layout, which has a LinearLayout root, to a submit button, a
 * FragmentContainerView, a card and the toolbar binding. Unlike the RelativeLayout record screen,
 * it holds no list or refresh views of its own, only the container that hosts a fragment. Both
 * inflate methods end in bind, which checks the four children in order and builds the object only
 * when all are present.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyvidex.complaint.R;
import com.cyvidex.core.databinding.LayoutToolbarBinding;

public final class ComplaintActivityComplaintRecordNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnComplaint;

  /**
   * Host view for a fragment. This binding only holds the reference and does not add or replace
   * any fragment.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final MaterialCardView cvComplaintCard;

  @NonNull
  public final LayoutToolbarBinding vToolbar;

  /**
   * Called only from bind, after all four lookups have succeeded, so no field is ever null.
   */
  private ComplaintActivityComplaintRecordNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnComplaint, @NonNull FragmentContainerView container,
      @NonNull MaterialCardView cvComplaintCard, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnComplaint = btnComplaint;
    this.container = container;
    this.cvComplaintCard = cvComplaintCard;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityComplaintRecordNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityComplaintRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned root as the layout's own root; parent is used only
    // for its layout params.
    View root = inflater.inflate(R.layout.complaint_activity_complaint_record_new, parent, false);
    // attachToParent true with a null parent makes the next line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintActivityComplaintRecordNewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A null lookup jumps straight to the error path with id naming that view. For example, a
    // missing container leaves id at R.id.container, and btn_complaint has already passed by then.
    missingId: {
      id = R.id.btn_complaint;
      MaterialButton btnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_complaint_card;
      MaterialCardView cvComplaintCard = ViewBindings.findChildViewById(rootView, id);
      if (cvComplaintCard == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // The toolbar's own bind validates that layout's children and may throw before the
      // constructor runs.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new ComplaintActivityComplaintRecordNewBinding((LinearLayout) rootView, btnComplaint,
          container, cvComplaintCard, binding_vToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
