/*
 * Binds R.layout.item_item_type, a RelativeLayout holding an image and a name text, to typed
 * fields. inflate builds the tree and bind resolves iv_name then tv_name by id before constructing
 * the instance. A missing child stops bind with a NullPointerException that names its id.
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

import com.cyvidex.express.R;

public final class ItemItemTypeBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * item refers to the root itself, so it and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final TextView tvName;

  private ItemItemTypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull ImageView ivName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.item = item;
    this.ivName = ivName;
    this.tvName = tvName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only decides the root's layout parameters. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemTypeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // The root cast happens first, so a root of another type throws ClassCastException before
      // any child is looked up.
      RelativeLayout item = (RelativeLayout) rootView;

      // If iv_name is present but tv_name is not, id has already moved to R.id.tv_name, and that
      // name appears in the message.
      id = R.id.iv_name;
      ImageView ivName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemItemTypeBinding((RelativeLayout) rootView, item, ivName, tvName);
    }
    // The int id becomes its resource name so the exception text shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
