/*
 * Wraps the dialog_payment_method layout: an OK button, a close icon, and title and message texts
 * under a RelativeLayout root. The inflate paths end in bind. bind resolves the four children in
 * the order btn_ok, iv_close, tv_message, tv_title and throws for the first one not found.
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

public final class DialogPaymentMethodBinding {
   @NonNull
   private final RelativeLayout rootView;

   /**
    * findChildViewById is generic, so its result is cast to MaterialButton on assignment. The
    * btn_ok view must therefore be that class or a subclass.
    */
   @NonNull
   public final MaterialButton btnOk;

   @NonNull
   public final ImageView ivClose;

   @NonNull
   public final TextView tvMessage;

   @NonNull
   public final TextView tvTitle;

   private DialogPaymentMethodBinding(@NonNull RelativeLayout rootView,
       @NonNull MaterialButton btnOk, @NonNull ImageView ivClose, @NonNull TextView tvMessage,
       @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.btnOk = btnOk;
      this.ivClose = ivClose;
      this.tvMessage = tvMessage;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument form with a null parent and no attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_payment_method, parent, false);
      if (attachToParent) {
        // Attaching by hand after inflating keeps the root as the view passed to bind. This
        // requires parent to be non-null.
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogPaymentMethodBinding bind(@NonNull View rootView) {
      int id;
      // On any break, id names the view that could not be found.
      missingId: {
        id = R.id.btn_ok;
        MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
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

        // rootView is cast only here, so a root that is not a RelativeLayout fails with
        // ClassCastException, and only after all four children were found.
        return new DialogPaymentMethodBinding((RelativeLayout) rootView, btnOk, ivClose, tvMessage,
            tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
