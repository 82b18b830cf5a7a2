/*
 * Holds typed references to the views of the datareview_activity_contraband_tip layout: a
 * LinearLayout root with a next button, a fragment container, a card and an included toolbar.
 * Callers get an instance either from inflate, which builds the view tree and hands it to bind, or
 * by calling bind on a tree that already exists. bind resolves every field before the constructor
 * runs, so an instance is only ever created with all of its children found.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.datareview.R;

public final class DatareviewActivityContrabandTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final LayoutToolbarBinding vToolbar;

  @NonNull
  public final MaterialCardView webCard;

  private DatareviewActivityContrabandTipBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull FragmentContainerView fragment,
      @NonNull LayoutToolbarBinding vToolbar, @NonNull MaterialCardView webCard) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.fragment = fragment;
    this.vToolbar = vToolbar;
    this.webCard = webCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatareviewActivityContrabandTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatareviewActivityContrabandTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself rather than
    // the parent, and attaching is done by hand below; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.datareview_activity_contraband_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatareviewActivityContrabandTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own bind checks that layout's children and can
      // throw for one of them before web_card is looked up.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      id = R.id.web_card;
      MaterialCardView webCard = ViewBindings.findChildViewById(rootView, id);
      if (webCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type fails here with a
      // ClassCastException.
      return new DatareviewActivityContrabandTipBinding((LinearLayout) rootView, btnNext, fragment,
          binding_vToolbar, webCard);
    }
    // Reached only through a break, with id still set to the lookup that failed; for a tree
    // lacking only web_card, getResourceName returns a package:id/entry name ending in
    // id/web_card, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
