/*
 * Resolves the eight required children of the dialog_bottom_scan_search layout, whose root is a
 * ConstraintLayout. Both inflate paths end in bind, which checks the children in a fixed order and
 * throws on the first one absent, so a returned binding never has a null field. Unlike the
 * fragment bindings, layoutError here is a plain RelativeLayout found by id, not a nested
 * CommonErrorBinding. errorIcon and tvError are likewise looked up as separate children.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class DialogBottomScanSearchBinding {
   /**
    * Exposed only through getRoot(). Its type matches the cast applied in bind.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView errorIcon;

   @NonNull
   public final EditText etSearch;

   @NonNull
   public final ImageView ivClose;

   @NonNull
   public final ImageView ivSearch;

   @NonNull
   public final RelativeLayout layoutError;

   @NonNull
   public final RelativeLayout layoutTitle;

   @NonNull
   public final RecyclerView rv;

   @NonNull
   public final TextView tvError;

   private DialogBottomScanSearchBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView errorIcon, @NonNull EditText etSearch, @NonNull ImageView ivClose,
       @NonNull ImageView ivSearch, @NonNull RelativeLayout layoutError,
       @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView rv,
       @NonNull TextView tvError) {
      this.rootView = rootView;
      this.errorIcon = errorIcon;
      this.etSearch = etSearch;
      this.ivClose = ivClose;
      this.ivSearch = ivSearch;
      this.layoutError = layoutError;
      this.layoutTitle = layoutTitle;
      this.rv = rv;
      this.tvError = tvError;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogBottomScanSearchBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes are not turned into layout params, and the
      // root stays unattached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogBottomScanSearchBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is never forwarded, because inflating with attach true would return parent
      // instead of the inflated root that bind must receive. parent only supplies layout params.
      View root = inflater.inflate(R.layout.dialog_bottom_scan_search, parent, false);
      if (attachToParent) {
        // Needs a non-null parent whenever attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogBottomScanSearchBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block lets every failed lookup jump to one shared error path. At that point id
      // still holds the id looked up last.
      missingId: {
        id = R.id.error_icon;
        ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
        if (errorIcon == null) {
          break missingId;
        }

        id = R.id.et_search;
        EditText etSearch = ViewBindings.findChildViewById(rootView, id);
        if (etSearch == null) {
          break missingId;
        }

        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.iv_search;
        ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
        if (ivSearch == null) {
          break missingId;
        }

        // Looked up as an ordinary RelativeLayout, so no CommonErrorBinding is created for it.
        id = R.id.layout_error;
        RelativeLayout layoutError = ViewBindings.findChildViewById(rootView, id);
        if (layoutError == null) {
          break missingId;
        }

        id = R.id.layout_title;
        RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
        if (layoutTitle == null) {
          break missingId;
        }

        id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
          break missingId;
        }

        id = R.id.tv_error;
        TextView tvError = ViewBindings.findChildViewById(rootView, id);
        if (tvError == null) {
          break missingId;
        }

        return new DialogBottomScanSearchBinding((ConstraintLayout) rootView, errorIcon, etSearch,
            ivClose, ivSearch, layoutError, layoutTitle, rv, tvError);
      }
      // Reached only through a break. getResourceName converts the last assigned id to its
      // package:type/name form for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
