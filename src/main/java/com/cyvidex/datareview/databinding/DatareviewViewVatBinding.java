/*
 * Holds typed references to the views of the datareview_view_vat layout, whose root must be a
 * LinearLayout. inflate inflates the layout and passes its root to bind, and bind can also be
 * called directly on a root that already exists. bind searches for nine required children by ID in
 * a fixed order. It returns a binding only if all nine are found; otherwise it throws a
 * NullPointerException naming the first absent ID. Every field is final and set once in the
 * private constructor.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.datareview.R;

public final class DatareviewViewVatBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout flImage;

    @NonNull
    public final ImageView ivFileDelete;

    @NonNull
    public final ImageView ivVat;

    @NonNull
    public final ImageView ivVatDelete;

    @NonNull
    public final LinearLayout llFile;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFilename;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    private DatareviewViewVatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull FrameLayout flImage, @NonNull ImageView ivFileDelete, @NonNull ImageView ivVat,
            @NonNull ImageView ivVatDelete, @NonNull LinearLayout llFile, @NonNull TextView tvDesc,
            @NonNull TextView tvFilename, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.flImage = flImage;
        this.ivFileDelete = ivFileDelete;
        this.ivVat = ivVat;
        this.ivVatDelete = ivVatDelete;
        this.llFile = llFile;
        this.tvDesc = tvDesc;
        this.tvFilename = tvFilename;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    public static DatareviewViewVatBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException before any lookup if the root is some other kind of
        // view.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int id;
        // Each lookup assigns id first and breaks out of the labeled block as soon as a view is
        // null, so id then holds exactly the ID that was missing. For example, if iv_vat and
        // tv_tips are both absent, only iv_vat is reported, because it is checked earlier.
        missingId: {
            id = R.id.fl_image;
            // findChildViewById looks below the root's children, never at the root view itself.
            FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
            if (flImage == null) break missingId;

            id = R.id.iv_file_delete;
            ImageView ivFileDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivFileDelete == null) break missingId;

            id = R.id.iv_vat;
            ImageView ivVat = ViewBindings.findChildViewById(rootView, id);
            if (ivVat == null) break missingId;

            id = R.id.iv_vat_delete;
            ImageView ivVatDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivVatDelete == null) break missingId;

            id = R.id.ll_file;
            LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
            if (llFile == null) break missingId;

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) break missingId;

            id = R.id.tv_filename;
            TextView tvFilename = ViewBindings.findChildViewById(rootView, id);
            if (tvFilename == null) break missingId;

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) break missingId;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            return new DatareviewViewVatBinding((LinearLayout) rootView, rootLayout, flImage, ivFileDelete, ivVat, ivVatDelete, llFile, tvDesc, tvFilename, tvTips, tvTitle);
        }
        // Resolves the numeric ID to its package-qualified resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DatareviewViewVatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot(){
        // Returns the same LinearLayout as getRootLayout, typed as View.
        return getRootLayout();
    }

    @NonNull
    public static DatareviewViewVatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given to the inflater only for building layout params. Because attachToParent
        // is passed as false, the view is added to parent solely by the explicit addView below.
        final View rootView = inflater.inflate(R.layout.datareview_view_vat, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public LinearLayout getRootLayout(){
        return rootView;
    }
}
