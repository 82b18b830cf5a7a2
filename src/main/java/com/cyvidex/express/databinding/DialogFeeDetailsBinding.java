/*
 * Binds the dialog_fee_details layout, whose LinearLayout root holds a RecyclerView and an
 * included bottom section. bind finds the included view by id and wraps it in a
 * LayoutOperateOrderBottomBinding. Callers therefore reach that section through the nested binding
 * rather than as a raw View.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class DialogFeeDetailsBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LayoutOperateOrderBottomBinding layoutOperateOrderBottom;

   @NonNull
   public final RecyclerView rvFeeDetails;

   private DialogFeeDetailsBinding(@NonNull LinearLayout rootView,
       @NonNull LayoutOperateOrderBottomBinding layoutOperateOrderBottom,
       @NonNull RecyclerView rvFeeDetails) {
      this.rootView = rootView;
      this.layoutOperateOrderBottom = layoutOperateOrderBottom;
      this.rvFeeDetails = rvFeeDetails;
   }

   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogFeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach false so the returned view is the layout root, which bind needs.
      // parent, if given, only supplies layout params.
      View root = inflater.inflate(R.layout.dialog_fee_details, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogFeeDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layout_operate_order_bottom;
            // Typed as View because it is only handed on to the nested binding's bind.
            View layoutOperateOrderBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutOperateOrderBottom == null) {
                break missingId;
            }
            // The nested bind runs before rv_fee_details is looked up, so it is reached even when
            // that later view would be missing.
            LayoutOperateOrderBottomBinding binding = LayoutOperateOrderBottomBinding.bind(layoutOperateOrderBottom);
            id = R.id.rv_fee_details;
            RecyclerView rvFeeDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvFeeDetails == null) {
                break missingId;
            }
            return new DialogFeeDetailsBinding((LinearLayout) rootView, binding, rvFeeDetails);
        }
        // id still holds whichever of the two ids failed, so its resource name appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
