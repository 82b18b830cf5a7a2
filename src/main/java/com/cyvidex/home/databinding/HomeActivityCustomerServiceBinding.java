/*
 * Gives typed access to the views of the home_activity_customer_service layout. Its root is a
 * LinearLayout holding a send button, a text field, a bottom container, two RecyclerViews and an
 * included toolbar. Both inflate overloads inflate that layout and pass the result to bind, which
 * can also be called directly on a root inflated elsewhere. bind looks up every child by id and
 * either returns an instance with all fields filled or throws, naming the first id it could not
 * find. The toolbar is reached through its own LayoutToolbarBinding rather than as a plain view.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.home.R;

public final class HomeActivityCustomerServiceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final LinearLayout cardBottom;

  @NonNull
  public final EditText etSend;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvBottom;

  /**
   * Wraps the view found under v_toolbar; the toolbar's own children are reached through this
   * nested binding, not as fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  /**
   * Private, so every instance comes from bind after each of the six lookups has succeeded.
   */
  private HomeActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull LinearLayout cardBottom, @NonNull EditText etSend,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView rvBottom,
      @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cardBottom = cardBottom;
    this.etSend = etSend;
    this.recyclerview = recyclerview;
    this.rvBottom = rvBottom;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the root is added below,
    // and a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in alphabetical order of id name, so if both et_send and rv_bottom were missing
    // the error would name et_send.
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.card_bottom;
      LinearLayout cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.et_send;
      EditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here instead of the missing-id error.
      return new HomeActivityCustomerServiceBinding((LinearLayout) rootView, btnSend, cardBottom,
          etSend, recyclerview, rvBottom, binding_vToolbar);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
