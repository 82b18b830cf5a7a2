/*
 * Binds the copy bubble layout, whose root is a LinearLayout, to its single TextView tvCopy;
 * inflate builds R.layout.address_copy_bubble and bind fails if tv_copy is absent.
 */
package com.cyvidex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.address.R;

public final class AddressCopyBubbleBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCopy;

    private AddressCopyBubbleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy) {
        this.rootView = rootView;
        this.tvCopy = tvCopy;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressCopyBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressCopyBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, the inflater uses it only for layout params; attachment happens
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.address_copy_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout, because the constructor call casts it; a root of
     * another type throws ClassCastException.
     */
    @NonNull
    public static AddressCopyBubbleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            return new AddressCopyBubbleBinding((LinearLayout) rootView, tvCopy);
        }
        // With one lookup, id can only be R.id.tv_copy here, so the message always ends with
        // ":id/tv_copy".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
