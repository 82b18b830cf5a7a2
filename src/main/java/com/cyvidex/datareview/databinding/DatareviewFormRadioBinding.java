/*
 * Holds typed references to the views of the datareview_form_radio layout. They are three sets,
 * each a LinearLayout, an ImageView and a TextView, named for id card, passport and visa id, under
 * a LinearLayout root. The inflate overloads build the layout and pass its root to bind. bind can
 * also be used on an existing root. bind resolves the nine children in order and returns the
 * holder only when every one is present. Otherwise it throws, naming the first ID that was not
 * found.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.datareview.R;

public final class DatareviewFormRadioBinding {
    /**
     * Root of the layout; bind also passes it as container, so the two fields are the same view.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivIdCard;
    @NonNull
    public final ImageView ivPassport;
    @NonNull
    public final ImageView ivVisaId;
    @NonNull
    public final LinearLayout llIdCard;
    @NonNull
    public final LinearLayout llPassport;
    @NonNull
    public final LinearLayout llVisaId;
    @NonNull
    public final TextView tvIdCard;
    @NonNull
    public final TextView tvPassport;
    @NonNull
    public final TextView tvVisaId;

    /**
     * Only bind calls this, and only after all nine children were found, so no argument is null.
     */
    private DatareviewFormRadioBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull ImageView ivIdCard,
            @NonNull ImageView ivPassport,
            @NonNull ImageView ivVisaId,
            @NonNull LinearLayout llIdCard,
            @NonNull LinearLayout llPassport,
            @NonNull LinearLayout llVisaId,
            @NonNull TextView tvIdCard,
            @NonNull TextView tvPassport,
            @NonNull TextView tvVisaId) {
        this.rootView = rootView;
        this.container = container;
        this.ivIdCard = ivIdCard;
        this.ivPassport = ivPassport;
        this.ivVisaId = ivVisaId;
        this.llIdCard = llIdCard;
        this.llPassport = llPassport;
        this.llVisaId = llVisaId;
        this.tvIdCard = tvIdCard;
        this.tvPassport = tvPassport;
        this.tvVisaId = tvVisaId;
    }

    /**
     * Returns the root as View; getRoot_2 returns it typed as LinearLayout.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public LinearLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static DatareviewFormRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatareviewFormRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so inflate returns its root, which bind requires.
        // addView then attaches it when asked. That step needs parent to be non-null.
        View root = inflater.inflate(R.layout.datareview_form_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatareviewFormRadioBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the break jumps past the return to the throw at the end. id records
        // which ID failed.
        missingId: {
            // container is the root cast rather than searched for. A root of another type throws
            // ClassCastException here, before any child lookup.
            LinearLayout container = (LinearLayout) rootView;

            // The images are looked up first, then the LinearLayouts, then the texts. So with both
            // iv_visa_id and tv_id_card absent, the exception names iv_visa_id.
            id = R.id.iv_id_card;
            // The cast assumes the view with this ID is an ImageView. Another type throws
            // ClassCastException rather than taking the missing-ID path.
            ImageView ivIdCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIdCard == null) {
                break missingId;
            }

            id = R.id.iv_passport;
            ImageView ivPassport = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPassport == null) {
                break missingId;
            }

            id = R.id.iv_visa_id;
            ImageView ivVisaId = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVisaId == null) {
                break missingId;
            }

            // The three LinearLayouts are required children even though the root is also a
            // LinearLayout. Each must be found below the root.
            id = R.id.ll_id_card;
            LinearLayout llIdCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llIdCard == null) {
                break missingId;
            }

            id = R.id.ll_passport;
            LinearLayout llPassport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPassport == null) {
                break missingId;
            }

            id = R.id.ll_visa_id;
            LinearLayout llVisaId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVisaId == null) {
                break missingId;
            }

            id = R.id.tv_id_card;
            TextView tvIdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_passport;
            TextView tvPassport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPassport == null) {
                break missingId;
            }

            id = R.id.tv_visa_id;
            TextView tvVisaId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVisaId == null) {
                break missingId;
            }

            return new DatareviewFormRadioBinding((LinearLayout) rootView, container, ivIdCard,
                    ivPassport, ivVisaId, llIdCard, llPassport, llVisaId, tvIdCard, tvPassport,
                    tvVisaId);
        }
        // Example: if only ll_passport is absent, id is R.id.ll_passport at the break, and
        // getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
