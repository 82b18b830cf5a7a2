/*
 * Holds typed references to the views of the common_error layout so callers avoid their own
 * lookups. Each inflate path builds the tree and hands its root to bind. bind fetches each
 * required child by id and either returns a holder of final references or throws, naming the first
 * id it could not find. The two list-fragment bindings in this package call bind on their included
 * error view.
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

public final class CommonErrorBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView errorIcon;

   /**
    * Refers to the same object as getRoot(). bind takes it from rootView itself rather than
    * finding it among the children.
    */
   @NonNull
   public final RelativeLayout layoutError;

   @NonNull
   public final MaterialButton reload;

   @NonNull
   public final TextView tvError;

   private CommonErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorIcon,
       @NonNull RelativeLayout layoutError, @NonNull MaterialButton reload,
       @NonNull TextView tvError) {
      this.rootView = rootView;
      this.errorIcon = errorIcon;
      this.layoutError = layoutError;
      this.reload = reload;
      this.tvError = tvError;
   }

   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent lets it supply layout params, while false defers attaching to the explicit
      // addView below.
      View root = inflater.inflate(R.layout.common_error, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CommonErrorBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each lookup, so after a break it still names the view that was missing.
      missingId: {
        id = R.id.error_icon;
        ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
        if (errorIcon == null) {
          break missingId;
        }

        // findChildViewById searches only below rootView, so the root itself is cast and used
        // here. A root of any other type throws ClassCastException.
        RelativeLayout layoutError = (RelativeLayout) rootView;

        id = R.id.reload;
        MaterialButton reload = ViewBindings.findChildViewById(rootView, id);
        if (reload == null) {
          break missingId;
        }

        id = R.id.tv_error;
        TextView tvError = ViewBindings.findChildViewById(rootView, id);
        if (tvError == null) {
          break missingId;
        }

        return new CommonErrorBinding((RelativeLayout) rootView, errorIcon, layoutError, reload,
            tvError);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
