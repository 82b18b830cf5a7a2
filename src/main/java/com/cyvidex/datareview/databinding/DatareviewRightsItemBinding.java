/*
 * Binds one rights-item row: a RelativeLayout holding a logo image and two subtitle texts, reused
 * by DatareviewRightsAndInterestsBinding for each of its six sections. inflate creates the row
 * from its layout and delegates to bind. bind checks the three ids in order and throws on the
 * first one absent.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.datareview.R;

public final class DatareviewRightsItemBinding {
  private final RelativeLayout rootView;

  public final ImageView ivLogo;

  public final TextView tvSubtitle;

  public final TextView tvSubtitle2;

  private DatareviewRightsItemBinding(RelativeLayout rootView, ImageView ivLogo,
      TextView tvSubtitle, TextView tvSubtitle2) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DatareviewRightsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DatareviewRightsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.datareview_rights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DatareviewRightsItemBinding bind(View rootView) {
    // Looks up each required child view; stops at the first missing id.
    int id;
    // A break leaves id at the failing lookup. With iv_logo present but tv_subtitle missing, the
    // message names tv_subtitle, and tv_subtitle2 is never looked up.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type fails only after all three children have
      // been found.
      return new DatareviewRightsItemBinding((RelativeLayout) rootView, ivLogo, tvSubtitle,
          tvSubtitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
