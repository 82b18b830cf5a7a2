/*
 * Holds typed references to the views of the datareview_form_item_file layout: a delete button and
 * a filename text inside a LinearLayout root. inflate builds the layout and passes the root to
 * bind. bind checks that both children exist and throws, naming the missing ID, if either does
 * not.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.datareview.R;

public final class DatareviewFormItemFileBinding {
    /**
     * The same object is also exposed publicly as llFile.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton btnDelete;
    @NonNull
    public final LinearLayout llFile;
    @NonNull
    public final TextView tvFilename;

    /**
     * Reached only from bind once both lookups succeeded.
     */
    private DatareviewFormItemFileBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnDelete,
            @NonNull LinearLayout llFile,
            @NonNull TextView tvFilename) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.llFile = llFile;
        this.tvFilename = tvFilename;
    }

    /**
     * Returns the root as a View; getRoot_2 gives it typed as LinearLayout.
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
    public static DatareviewFormItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatareviewFormItemFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root that bind
        // expects. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.datareview_form_item_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatareviewFormItemFileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btn_delete is looked up first. If both children are absent, the exception names
            // btn_delete.
            id = R.id.btn_delete;
            MaterialButton btnDelete = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            // llFile is the root itself, so it needs no lookup and cannot be missing. It does
            // throw ClassCastException if the root is not a LinearLayout.
            LinearLayout llFile = (LinearLayout) rootView;

            id = R.id.tv_filename;
            TextView tvFilename = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFilename == null) {
                break missingId;
            }

            return new DatareviewFormItemFileBinding((LinearLayout) rootView, btnDelete, llFile,
                    tvFilename);
        }
        // Reached only through a break. id then holds the child that was not found, for example
        // R.id.tv_filename when only the button exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
