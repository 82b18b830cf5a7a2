/*
 * Binds the area list item layout, whose root is a ConstraintLayout, to its single TextView
 * tvArea; inflate builds R.layout.address_area_list_item and bind fails if tv_area is absent.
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

public final class AddressAreaListItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvArea;

    private AddressAreaListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvArea) {
        this.rootView = rootView;
        this.tvArea = tvArea;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressAreaListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressAreaListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, the inflater uses it only to build layout params; the row is added
        // to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.address_area_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout; tv_area is searched among its descendants, not
     * matched against rootView itself.
     */
    @NonNull
    public static AddressAreaListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            return new AddressAreaListItemBinding((ConstraintLayout) rootView, tvArea);
        }
        // With one lookup, id can only be R.id.tv_area here, so the message always ends with
        // ":id/tv_area".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
