/*
 * Exposes the dialog_print layout's close icon, result image, status logo image and result text,
 * all under a RelativeLayout root. bind looks them up in that order. It returns a holder only when
 * all four exist, so the public fields can be read without null checks.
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

import com.cyvidex.express.R;

public final class DialogPrintBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView ivClose;

   @NonNull
   public final ImageView ivPrintResult;

   @NonNull
   public final ImageView ivPrintStatusLogo;

   @NonNull
   public final TextView tvPrintResult;

   private DialogPrintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
       @NonNull ImageView ivPrintResult, @NonNull ImageView ivPrintStatusLogo,
       @NonNull TextView tvPrintResult) {
      this.rootView = rootView;
      this.ivClose = ivClose;
      this.ivPrintResult = ivPrintResult;
      this.ivPrintStatusLogo = ivPrintStatusLogo;
      this.tvPrintResult = tvPrintResult;
   }

   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater) {
      // A root inflated this way has no parent, so the caller must place it in a container or
      // dialog itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflate without attaching, because attaching in inflate would return parent instead of the
      // inflated root that bind expects.
      View root = inflater.inflate(R.layout.dialog_print, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogPrintBinding bind(@NonNull View rootView) {
      int id;
      // All lookups share this block, so a single exit path below builds the error message.
      missingId: {
        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.iv_print_result;
        ImageView ivPrintResult = ViewBindings.findChildViewById(rootView, id);
        if (ivPrintResult == null) {
          break missingId;
        }

        id = R.id.iv_print_status_logo;
        ImageView ivPrintStatusLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivPrintStatusLogo == null) {
          break missingId;
        }

        id = R.id.tv_print_result;
        TextView tvPrintResult = ViewBindings.findChildViewById(rootView, id);
        if (tvPrintResult == null) {
          break missingId;
        }

        return new DialogPrintBinding((RelativeLayout) rootView, ivClose, ivPrintResult,
            ivPrintStatusLogo, tvPrintResult);
      }
      // Example: if iv_print_status_logo is absent, the block breaks with id set to it, and the
      // message ends in that id's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
