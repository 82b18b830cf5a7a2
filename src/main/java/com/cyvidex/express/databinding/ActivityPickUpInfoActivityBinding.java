/*
 * Binds the pick-up information screen's layout, rooted in a ConstraintLayout, to typed fields.
 * These cover a save button, two nested ConstraintLayout sections, an included title, a Spinner,
 * and four text or image views. The tree comes from inflate or is supplied directly to bind. bind
 * resolves every child by id in a fixed order and either returns a fully filled binding or throws
 * on the first child it cannot find. There is no state beyond the final references set once in the
 * constructor.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutCommonTitleBinding;
import com.cyvidex.express.R;

public final class ActivityPickUpInfoActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout layoutDatePicker;

  @NonNull
  public final ConstraintLayout layoutPickUp;

  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvChooseData;

  /**
   * Declared as an ImageView, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvGetPickUp;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvPickUpDate;

  private ActivityPickUpInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout layoutDatePicker,
      @NonNull ConstraintLayout layoutPickUp, @NonNull LayoutCommonTitleBinding layoutTitle,
      @NonNull Spinner spinner, @NonNull TextView tvChooseData, @NonNull ImageView tvGetPickUp,
      @NonNull TextView tvPickUp, @NonNull TextView tvPickUpDate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutDatePicker = layoutDatePicker;
    this.layoutPickUp = layoutPickUp;
    this.layoutTitle = layoutTitle;
    this.spinner = spinner;
    this.tvChooseData = tvChooseData;
    this.tvGetPickUp = tvGetPickUp;
    this.tvPickUp = tvPickUp;
    this.tvPickUpDate = tvPickUpDate;
  }

  @NonNull
  public View getRoot() {
    // getRoot_2 gives the ConstraintLayout type, while this method returns the same root as a
    // plain View.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityPickUpInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUpInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says. parent is used only for layout params, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_pick_up_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUpInfoActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_date_picker;
      ConstraintLayout layoutDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatePicker == null) {
        break missingId;
      }

      id = R.id.layout_pick_up;
      ConstraintLayout layoutPickUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickUp == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before spinner and the later
      // views are checked.
      LayoutCommonTitleBinding binding_layoutTitle = LayoutCommonTitleBinding.bind(layoutTitle);

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_choose_data;
      TextView tvChooseData = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseData == null) {
        break missingId;
      }

      id = R.id.tv_get_pick_up;
      ImageView tvGetPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPickUp == null) {
        break missingId;
      }

      id = R.id.tv_pick_up;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_date;
      TextView tvPickUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpDate == null) {
        break missingId;
      }

      // With all nine children present, the root is cast to ConstraintLayout. A root of another
      // type throws ClassCastException.
      return new ActivityPickUpInfoActivityBinding((ConstraintLayout) rootView, btnSave,
          layoutDatePicker, layoutPickUp, binding_layoutTitle, spinner, tvChooseData, tvGetPickUp,
          tvPickUp, tvPickUpDate);
    }
    // For example, if tv_choose_data is absent, btn_save through spinner pass and id is
    // R.id.tv_choose_data. getResourceName turns that id into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
