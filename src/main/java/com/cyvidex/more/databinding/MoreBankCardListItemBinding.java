/*
 * Holds typed references for one bank-card row: a RelativeLayout root with an ImageView and four
 * TextViews. inflate builds the row from its layout and hands it to bind. bind resolves the five
 * children in a fixed order and returns a binding only when all are present; otherwise it throws
 * naming the first id not found.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.more.R;

public final class MoreBankCardListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDebitCard;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private MoreBankCardListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvCardNo, @NonNull TextView tvDebitCard, @NonNull TextView tvLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCardNo = tvCardNo;
    this.tvDebitCard = tvDebitCard;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreBankCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreBankCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation. The row is added to the
    // parent only below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.more_bank_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreBankCardListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw. id is therefore
    // updated before each lookup, so the message names the right view.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_debit_card;
      TextView tvDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitCard == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot returns.
      return new MoreBankCardListItemBinding((RelativeLayout) rootView, ivLogo, tvCardNo,
          tvDebitCard, tvLabel, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_label yields a message
    // ending in id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
