/*
 * Binds a LinearLayout-rooted layout holding three required MaterialButtons: btn_complaint,
 * btn_customer_service and btn_enterprise. It follows the same inflate-then-bind path as the
 * two-button variant, built from R.layout.home_fragment_home_btns2. bind checks the buttons in
 * that order and fails on the first id it cannot find.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.home.R;

public final class HomeFragmentHomeBtns2Binding {
    private final LinearLayout rootView;

    public final MaterialButton btnComplaint;

    public final MaterialButton btnCustomerService;

    public final MaterialButton btnEnterprise;

    /**
     * Refers to the root itself; bind passes the one LinearLayout both here and as rootView, so
     * container and getRoot() are the same object.
     */
    public final LinearLayout container;

    private HomeFragmentHomeBtns2Binding(LinearLayout rootView, MaterialButton btnComplaint,
            MaterialButton btnCustomerService, MaterialButton btnEnterprise, LinearLayout container) {
        this.rootView = rootView;
        this.btnComplaint = btnComplaint;
        this.btnCustomerService = btnCustomerService;
        this.btnEnterprise = btnEnterprise;
        this.container = container;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeFragmentHomeBtns2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeFragmentHomeBtns2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching happens through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_fragment_home_btns2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeFragmentHomeBtns2Binding bind(View rootView) {
        int id;
        // Each id is recorded before its lookup, so a null result leaves it naming the missing
        // button. If btn_complaint and btn_customer_service exist but btn_enterprise does not, the
        // exception names btn_enterprise.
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

            id = R.id.btn_enterprise;
            MaterialButton btnEnterprise = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnEnterprise == null) {
                break missingId;
            }

            // container comes from casting the root rather than from a lookup, so a root that is
            // not a LinearLayout fails here with a ClassCastException.
            LinearLayout container = (LinearLayout) rootView;
            return new HomeFragmentHomeBtns2Binding((LinearLayout) rootView, btnComplaint, btnCustomerService,
                    btnEnterprise, container);
        }
        // Only the first missing button is reported, by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
