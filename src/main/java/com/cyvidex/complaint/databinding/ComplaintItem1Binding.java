/*
 * Wraps the layout R.layout.complaint_item_1, whose root is itself the TextInputLayout. bind finds
 * only the TextInputEditText et_value among the root's descendants and reuses the root as
 * tilValue. A missing et_value gives a NullPointerException naming it, and a root of another type
 * gives a ClassCastException.
 */
package com.cyvidex.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvidex.complaint.R;

public final class ComplaintItem1Binding {

  private final TextInputLayout rootView;

  public final TextInputEditText etValue;

  public final TextInputLayout tilValue;

  private ComplaintItem1Binding(TextInputLayout rootView, TextInputEditText etValue,
      TextInputLayout tilValue) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tilValue = tilValue;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public TextInputLayout getRoot_2() {
    return rootView;
  }

  public static ComplaintItem1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComplaintItem1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaint_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComplaintItem1Binding bind(View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.et_value;
      TextInputEditText etValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      // The root is not looked up by ID, because the lookup searches only descendants. It is cast
      // directly instead, so tilValue and getRoot_2 return the same object.
      TextInputLayout tilValue = (TextInputLayout) rootView;

      // rootView and tilValue receive the same reference.
      return new ComplaintItem1Binding(tilValue, etValue, tilValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
