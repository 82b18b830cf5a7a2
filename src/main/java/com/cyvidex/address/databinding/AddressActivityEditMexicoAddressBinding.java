/*
 * Holds typed references to the views of the Mexico address edit layout, so callers read fields
 * instead of looking views up by id. An instance comes from inflate, which builds
 * R.layout.address_activity_edit_mexico_address and hands its root to bind, or from bind alone on
 * a view tree that was inflated elsewhere. bind resolves all twenty-six child views in a fixed
 * order and constructs the object only after every lookup succeeds, so each public field is
 * non-null for the life of the instance. All references are final, so one instance stays tied to
 * the single view tree it was bound to.
 */
package com.cyvidex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.address.R;
import com.cyvidex.core.widget.SuperInputLayout;

/**
 * The constructor is private, so bind is the only way to create an instance and the non-null
 * guarantee on the fields cannot be bypassed.
 */
public final class AddressActivityEditMexicoAddressBinding {
    /**
     * Root of the bound layout, exposed only through getRoot; bind casts the bound view to
     * RelativeLayout, so a layout with any other root type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlTopbar;

    /**
     * Each of the ten SuperInputLayout fields is read from the id with the matching snake-case
     * name, for example silZipcode from R.id.sil_zipcode.
     */
    @NonNull
    public final SuperInputLayout silCity;

    @NonNull
    public final SuperInputLayout silColony;

    @NonNull
    public final SuperInputLayout silExternalNumber;

    @NonNull
    public final SuperInputLayout silInternalNumber;

    @NonNull
    public final SuperInputLayout silName;

    @NonNull
    public final SuperInputLayout silPhone;

    @NonNull
    public final SuperInputLayout silReferences;

    @NonNull
    public final SuperInputLayout silState;

    @NonNull
    public final SuperInputLayout silStreet;

    @NonNull
    public final SuperInputLayout silZipcode;

    /**
     * The thirteen TextView fields are looked up last in bind, so a missing TextView is reported
     * only when the button, back image, top bar and all input layouts were found.
     */
    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvColony;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvExternalNumber;

    @NonNull
    public final TextView tvInternalNumber;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvReferences;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvStreet;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZipcode;

    /**
     * Only bind calls this, and only after every lookup returned a view; the arguments are stored
     * as given, with no further checks.
     */
    private AddressActivityEditMexicoAddressBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnSave, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rlTopbar, @NonNull SuperInputLayout silCity,
            @NonNull SuperInputLayout silColony, @NonNull SuperInputLayout silExternalNumber,
            @NonNull SuperInputLayout silInternalNumber, @NonNull SuperInputLayout silName,
            @NonNull SuperInputLayout silPhone, @NonNull SuperInputLayout silReferences,
            @NonNull SuperInputLayout silState, @NonNull SuperInputLayout silStreet,
            @NonNull SuperInputLayout silZipcode, @NonNull TextView tvCity,
            @NonNull TextView tvColony, @NonNull TextView tvDefault, @NonNull TextView tvDelete,
            @NonNull TextView tvExternalNumber, @NonNull TextView tvInternalNumber,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvReferences,
            @NonNull TextView tvState, @NonNull TextView tvStreet, @NonNull TextView tvTitle,
            @NonNull TextView tvZipcode) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ivBack = ivBack;
        this.rlTopbar = rlTopbar;
        this.silCity = silCity;
        this.silColony = silColony;
        this.silExternalNumber = silExternalNumber;
        this.silInternalNumber = silInternalNumber;
        this.silName = silName;
        this.silPhone = silPhone;
        this.silReferences = silReferences;
        this.silState = silState;
        this.silStreet = silStreet;
        this.silZipcode = silZipcode;
        this.tvCity = tvCity;
        this.tvColony = tvColony;
        this.tvDefault = tvDefault;
        this.tvDelete = tvDelete;
        this.tvExternalNumber = tvExternalNumber;
        this.tvInternalNumber = tvInternalNumber;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvReferences = tvReferences;
        this.tvState = tvState;
        this.tvStreet = tvStreet;
        this.tvTitle = tvTitle;
        this.tvZipcode = tvZipcode;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, the top of this binding's view
     * tree.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is returned
     * detached.
     */
    @NonNull
    public static AddressActivityEditMexicoAddressBinding inflate(
          @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressActivityEditMexicoAddressBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit that container, while
        // false stops the inflater from attaching, so attachment happens only in the step below.
        View root = inflater.inflate(R.layout.address_activity_edit_mexico_address, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the new layout root, not on parent, so lookups stay inside this layout
        // even if parent already holds other views with the same ids.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent id, and ClassCastException if rootView
     * is not a RelativeLayout or a found view has a different class than its field.
     */
    @NonNull
    public static AddressActivityEditMexicoAddressBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // A failed lookup leaves the labeled block with id still holding the id that failed;
        // falling out of the block is the only way to reach the throw below.
        missingId: {
            id = R.id.btn_save;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when nothing matches.
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_topbar;
            RelativeLayout rlTopbar = ViewBindings.findChildViewById(rootView, id);
            if (rlTopbar == null) {
                break missingId;
            }

            id = R.id.sil_city;
            SuperInputLayout silCity = ViewBindings.findChildViewById(rootView, id);
            if (silCity == null) {
                break missingId;
            }

            id = R.id.sil_colony;
            SuperInputLayout silColony = ViewBindings.findChildViewById(rootView, id);
            if (silColony == null) {
                break missingId;
            }

            id = R.id.sil_external_number;
            SuperInputLayout silExternalNumber = ViewBindings.findChildViewById(rootView, id);
            if (silExternalNumber == null) {
                break missingId;
            }

            id = R.id.sil_internal_number;
            SuperInputLayout silInternalNumber = ViewBindings.findChildViewById(rootView, id);
            if (silInternalNumber == null) {
                break missingId;
            }

            id = R.id.sil_name;
            SuperInputLayout silName = ViewBindings.findChildViewById(rootView, id);
            if (silName == null) {
                break missingId;
            }

            id = R.id.sil_phone;
            SuperInputLayout silPhone = ViewBindings.findChildViewById(rootView, id);
            if (silPhone == null) {
                break missingId;
            }

            id = R.id.sil_references;
            SuperInputLayout silReferences = ViewBindings.findChildViewById(rootView, id);
            if (silReferences == null) {
                break missingId;
            }

            id = R.id.sil_state;
            SuperInputLayout silState = ViewBindings.findChildViewById(rootView, id);
            if (silState == null) {
                break missingId;
            }

            id = R.id.sil_street;
            SuperInputLayout silStreet = ViewBindings.findChildViewById(rootView, id);
            if (silStreet == null) {
                break missingId;
            }

            id = R.id.sil_zipcode;
            SuperInputLayout silZipcode = ViewBindings.findChildViewById(rootView, id);
            if (silZipcode == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_colony;
            TextView tvColony = ViewBindings.findChildViewById(rootView, id);
            if (tvColony == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_external_number;
            TextView tvExternalNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvExternalNumber == null) {
                break missingId;
            }

            id = R.id.tv_internal_number;
            TextView tvInternalNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvInternalNumber == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_references;
            TextView tvReferences = ViewBindings.findChildViewById(rootView, id);
            if (tvReferences == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_street;
            TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
            if (tvStreet == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zipcode;
            TextView tvZipcode = ViewBindings.findChildViewById(rootView, id);
            if (tvZipcode == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeeded.
            return new AddressActivityEditMexicoAddressBinding((RelativeLayout) rootView, btnSave,
                    ivBack, rlTopbar, silCity, silColony, silExternalNumber, silInternalNumber,
                    silName, silPhone, silReferences, silState, silStreet, silZipcode, tvCity,
                    tvColony, tvDefault, tvDelete, tvExternalNumber, tvInternalNumber, tvName,
                    tvPhone, tvReferences, tvState, tvStreet, tvTitle, tvZipcode);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form. For
        // example, if every view before tv_city was found but tv_city was not, id still holds
        // R.id.tv_city and the message ends with ":id/tv_city".
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view therefore fails at bind time, not later when the
        // field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
