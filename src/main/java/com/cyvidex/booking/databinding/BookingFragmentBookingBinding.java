/*
 * Holds typed references to the views of the booking fragment layout so callers avoid repeated
 * lookups. inflate builds the view tree and hands it to bind. bind looks up six child views by id
 * and builds the holder only when all of them are found; otherwise it throws, naming the first
 * missing id. The root must be a RelativeLayout, since bind casts it.
 */
package com.cyvidex.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.booking.R;

public final class BookingFragmentBookingBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBooking;

  public final ImageView ivPrint;

  public final RelativeLayout rlBooking;

  public final RelativeLayout rlPrint;

  public final TextView tvFillOrder;

  public final TextView tvPrintLabel;

  private BookingFragmentBookingBinding(RelativeLayout rootView, ImageView ivBooking,
      ImageView ivPrint, RelativeLayout rlBooking, RelativeLayout rlPrint, TextView tvFillOrder,
      TextView tvPrintLabel) {
    this.rootView = rootView;
    this.ivBooking = ivBooking;
    this.ivPrint = ivPrint;
    this.rlBooking = rlBooking;
    this.rlPrint = rlPrint;
    this.tvFillOrder = tvFillOrder;
    this.tvPrintLabel = tvPrintLabel;
  }

  /**
   * Each lookup stores its id in id before the null check. When the labeled block is left by
   * break, id still names the view that was not found.
   */
  public static BookingFragmentBookingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_booking;
      ImageView ivBooking = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBooking == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.rl_booking;
      RelativeLayout rlBooking = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBooking == null) {
        break missingId;
      }

      id = R.id.rl_print;
      RelativeLayout rlPrint = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrint == null) {
        break missingId;
      }

      id = R.id.tv_fill_order;
      TextView tvFillOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFillOrder == null) {
        break missingId;
      }

      id = R.id.tv_print_label;
      TextView tvPrintLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrintLabel == null) {
        break missingId;
      }

      return new BookingFragmentBookingBinding((RelativeLayout) rootView, ivBooking, ivPrint,
          rlBooking, rlPrint, tvFillOrder, tvPrintLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent, so the layout params declared on the layout's root element are not applied.
   */
  public static BookingFragmentBookingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static BookingFragmentBookingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand means parent only
    // supplies layout params here. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.booking_fragment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRootLayout() {
        return rootView;
    }
}
