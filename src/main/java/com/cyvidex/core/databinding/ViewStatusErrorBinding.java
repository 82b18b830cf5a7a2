/*
 * Wraps the view_status_error layout and exposes a retry MaterialButton, an ImageView and an
 * error-description TextView, plus the root LinearLayout as both getRoot and container. inflate
 * creates the tree and passes it to bind. bind resolves each required child by ID and throws
 * NullPointerException for the first one missing. Callers therefore receive either a binding with
 * no null fields or an exception.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.R;

public final class ViewStatusErrorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvErrorDesc;

  private ViewStatusErrorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRetry,
      @NonNull LinearLayout container, @NonNull ImageView ivLogo, @NonNull TextView tvErrorDesc) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.container = container;
    this.ivLogo = ivLogo;
    this.tvErrorDesc = tvErrorDesc;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_status_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btn_retry, iv_logo, tv_error_desc, and only the first miss is
      // reported. For example, if both the logo and the description are absent, the message names
      // iv_logo alone.
      id = R.id.btn_retry;
      MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing btn_retry is reported before a wrong root
      // type, but a wrong root type is reported before a missing iv_logo.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      TextView tvErrorDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      return new ViewStatusErrorBinding((LinearLayout) rootView, btnRetry, container, ivLogo,
          tvErrorDesc);
    }
    // id still holds whichever ID was set just before the break, so the message matches the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
