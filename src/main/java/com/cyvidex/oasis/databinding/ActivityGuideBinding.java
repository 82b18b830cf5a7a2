/*
 * Wraps the guide screen's inflated layout and exposes its banner, skip button, skip text and two
 * title texts as final fields. Callers can inflate the layout through inflate, which then calls
 * bind, or call bind on a root they already have. bind looks up every required child by id and
 * builds the object only when all five are found. If any lookup fails, it throws a
 * NullPointerException naming the missing resource, so a layout edit that drops or renames one of
 * these ids fails at bind time rather than later.
 */
package com.cyvidex.oasis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.oasis.R;
import com.youth.banner.Banner;

public final class ActivityGuideBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull MaterialButton btnSkip, @NonNull TextView tvSkip, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSkip = btnSkip;
    this.tvSkip = tvSkip;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies the root's layout params,
    // while attaching is done by hand below; parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityGuideBinding((LinearLayout) rootView, banner, btnSkip, tvSkip, tvTitle1,
          tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
