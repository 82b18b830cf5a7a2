/*
 * Resolves the dialog_simple_card layout: a confirm button, a close icon, and title and message
 * texts under a RelativeLayout root. It has the same four-child shape as
 * DialogPaymentMethodBinding, with btn_confirm in place of btn_ok. bind checks btn_confirm,
 * iv_close, tv_message and tv_title in that order and throws for the first one absent.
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
import com.cyvidex.express.R;

public final class DialogSimpleCardBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final MaterialButton btnConfirm;

   @NonNull
   public final ImageView ivClose;

   @NonNull
   public final TextView tvMessage;

   @NonNull
   public final TextView tvTitle;

   private DialogSimpleCardBinding(@NonNull RelativeLayout rootView,
       @NonNull MaterialButton btnConfirm, @NonNull ImageView ivClose, @NonNull TextView tvMessage,
       @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.btnConfirm = btnConfirm;
      this.ivClose = ivClose;
      this.tvMessage = tvMessage;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogSimpleCardBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent, so nothing is attached and no layout params come from a
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogSimpleCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the return value as the layout root for bind. When attaching is requested,
      // addView does it afterwards.
      View root = inflater.inflate(R.layout.dialog_simple_card, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogSimpleCardBinding bind(@NonNull View rootView) {
      int id;
      // Breaking out of this block skips the constructor and lands on the error path, with id
      // naming the failed lookup.
      missingId: {
        id = R.id.btn_confirm;
        MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
          break missingId;
        }

        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.tv_message;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        return new DialogSimpleCardBinding((RelativeLayout) rootView, btnConfirm, ivClose,
            tvMessage, tvTitle);
      }
      // getResourceName uses rootView's Resources to map the int id to its name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
