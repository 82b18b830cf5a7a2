/*
 * Binds the city list item layout, whose root is a ConstraintLayout, to its single TextView
 * tvCity; inflate builds R.layout.address_city_list_item and bind fails if tv_city is absent.
 */
package com.cyvidex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.address.R;

public final class AddressCityListItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCity;

    private AddressCityListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCity) {
        this.rootView = rootView;
        this.tvCity = tvCity;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressCityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressCityListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, the inflater uses it only for layout params; the row is added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.address_city_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout; tv_city is searched among its descendants, not
     * matched against rootView itself.
     */
    @NonNull
    public static AddressCityListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            return new AddressCityListItemBinding((ConstraintLayout) rootView, tvCity);
        }
        // With one lookup, id can only be R.id.tv_city here, so the message always ends with
        // ":id/tv_city".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
