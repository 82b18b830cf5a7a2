/*
 * Binds a small layout whose LinearLayout root holds two required MaterialButtons, btn_complaint
 * and btn_customer_service. The inflate overloads build it from R.layout.home_fragment_home_btns1
 * and pass the root to bind. bind checks both ids in order and fails with a NullPointerException
 * naming the first one missing.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.home.R;

public final class HomeFragmentHomeBtns1Binding {
    private final LinearLayout rootView;

    public final MaterialButton btnComplaint;

    public final MaterialButton btnCustomerService;

    /**
     * The root itself, not a separate child: bind passes the same object here and as rootView, so
     * container and getRoot() are the same view.
     */
    public final LinearLayout container;

    private HomeFragmentHomeBtns1Binding(LinearLayout rootView, MaterialButton btnComplaint,
            MaterialButton btnCustomerService, LinearLayout container) {
        this.rootView = rootView;
        this.btnComplaint = btnComplaint;
        this.btnCustomerService = btnCustomerService;
        this.container = container;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeFragmentHomeBtns1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeFragmentHomeBtns1Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView below, so attachToParent true with a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.home_fragment_home_btns1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeFragmentHomeBtns1Binding bind(View rootView) {
        int id;
        // id is set before each lookup so that after a break it holds the missing id;
        // btn_complaint is checked before btn_customer_service.
        missingId: {
            id = R.id.btn_complaint;
            MaterialButton btnComplaint = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnComplaint == null) {
                break missingId;
            }

            id = R.id.btn_customer_service;
            MaterialButton btnCustomerService = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCustomerService == null) {
                break missingId;
            }

            // No lookup is needed for container, but this cast requires the root to be a
            // LinearLayout or a ClassCastException is thrown.
            LinearLayout container = (LinearLayout) rootView;
            return new HomeFragmentHomeBtns1Binding((LinearLayout) rootView, btnComplaint, btnCustomerService,
                    container);
        }
        // getResourceName makes the message carry the readable name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
