/*
 * Binds the dialog_print_label_more layout, a LinearLayout root holding two LinearLayout children.
 * bind finds layout_more_my_printer and then layout_scan_print, and throws if either is missing.
 */
package com.cyvidex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.express.R;

public final class DialogPrintLabelMoreBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout layoutMoreMyPrinter;

   @NonNull
   public final LinearLayout layoutScanPrint;

   private DialogPrintLabelMoreBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout layoutMoreMyPrinter, @NonNull LinearLayout layoutScanPrint) {
      this.rootView = rootView;
      this.layoutMoreMyPrinter = layoutMoreMyPrinter;
      this.layoutScanPrint = layoutScanPrint;
   }

   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogPrintLabelMoreBinding inflate(@NonNull LayoutInflater inflater) {
      // Yields an unattached root with no parent-derived layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogPrintLabelMoreBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // parent is passed only for layout params. Inflating with attach true would return parent
      // itself, and bind must get the layout root.
      View root = inflater.inflate(R.layout.dialog_print_label_more, parent, false);
      if (attachToParent) {
        // Only valid with a non-null parent.
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogPrintLabelMoreBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.layout_more_my_printer;
        LinearLayout layoutMoreMyPrinter = ViewBindings.findChildViewById(rootView, id);
        if (layoutMoreMyPrinter == null) {
          break missingId;
        }

        id = R.id.layout_scan_print;
        // Reached only after layout_more_my_printer was found, so a break here means
        // layout_scan_print is the missing one.
        LinearLayout layoutScanPrint = ViewBindings.findChildViewById(rootView, id);
        if (layoutScanPrint == null) {
          break missingId;
        }

        return new DialogPrintLabelMoreBinding((LinearLayout) rootView, layoutMoreMyPrinter,
            layoutScanPrint);
      }
      // Runs only after a break. The exception is a NullPointerException carrying the absent id's
      // resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
