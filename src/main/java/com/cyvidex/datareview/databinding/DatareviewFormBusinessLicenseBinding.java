/*
 * Binds the business-license form section: a file button and three text views under a LinearLayout
 * root. inflate builds the layout and passes the root to bind. bind finds btn_file, tv_file_tips,
 * tv_subtitle and tv_title in that order, then either returns one instance holding all four or
 * throws, naming the first absent id.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.datareview.R;

public final class DatareviewFormBusinessLicenseBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MaterialButton found by id like the text views. bind adds no click handling, so callers must
   * attach it.
   */
  @NonNull
  public final MaterialButton btnFile;

  @NonNull
  public final TextView tvFileTips;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DatareviewFormBusinessLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFile, @NonNull TextView tvFileTips, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFile = btnFile;
    this.tvFileTips = tvFileTips;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatareviewFormBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatareviewFormBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root, not the parent, is handed to bind.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.datareview_form_business_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatareviewFormBusinessLicenseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // For example, with only tv_subtitle absent, btn_file and tv_file_tips are found, id is
    // R.id.tv_subtitle at the break, and tv_title is never checked.
    missingId: {
      id = R.id.btn_file;
      MaterialButton btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.tv_file_tips;
      TextView tvFileTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTips == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though all four views were found.
      return new DatareviewFormBusinessLicenseBinding((LinearLayout) rootView, btnFile, tvFileTips,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
