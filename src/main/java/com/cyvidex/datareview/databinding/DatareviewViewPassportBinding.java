/*
 * Holds typed references to the views of the datareview_view_passport layout, whose root must be a
 * LinearLayout. A binding is made either by inflate, which inflates that layout and passes its
 * root to bind, or by calling bind on a root that is already inflated. bind looks up each required
 * child by ID and either returns a fully filled binding or throws, naming the first ID it could
 * not find. Every field is final and set once in the private constructor.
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

public final class DatareviewViewPassportBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout flImage;

    @NonNull
    public final ImageView ivFileDelete;

    @NonNull
    public final ImageView ivPassport;

    @NonNull
    public final ImageView ivPassportDelete;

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

    private DatareviewViewPassportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull FrameLayout flImage, @NonNull ImageView ivFileDelete, @NonNull ImageView ivPassport,
            @NonNull ImageView ivPassportDelete, @NonNull LinearLayout llFile, @NonNull TextView tvDesc,
            @NonNull TextView tvFilename, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.flImage = flImage;
        this.ivFileDelete = ivFileDelete;
        this.ivPassport = ivPassport;
        this.ivPassportDelete = ivPassportDelete;
        this.llFile = llFile;
        this.tvDesc = tvDesc;
        this.tvFilename = tvFilename;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    public static DatareviewViewPassportBinding bind(@NonNull View rootView) {
        // If the given root is not a LinearLayout, this cast throws ClassCastException before any
        // child lookup runs.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int id;
        // Each step writes its ID into id before searching, so a break leaves id holding exactly
        // the ID that was absent. The lookups run in the order written, so when several views are
        // missing only the first one is reported.
        missingId: {
            id = R.id.fl_image;
            // findChildViewById searches below the root's children, so a matching ID on the root
            // itself does not count.
            FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
            if (flImage == null) break missingId;

            id = R.id.iv_file_delete;
            ImageView ivFileDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivFileDelete == null) break missingId;

            id = R.id.iv_passport;
            ImageView ivPassport = ViewBindings.findChildViewById(rootView, id);
            if (ivPassport == null) break missingId;

            id = R.id.iv_passport_delete;
            ImageView ivPassportDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivPassportDelete == null) break missingId;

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

            return new DatareviewViewPassportBinding((LinearLayout) rootView, rootLayout, flImage, ivFileDelete, ivPassport, ivPassportDelete, llFile, tvDesc, tvFilename, tvTips, tvTitle);
        }
        // getResourceName turns the numeric ID into its package-qualified resource name, which
        // makes the error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DatareviewViewPassportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot(){
        // Returns the same LinearLayout as getRootLayout, widened to View.
        return getRootLayout();
    }

    @NonNull
    public static DatareviewViewPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater build layout params from
        // parent, and leaves the actual insertion to the explicit addView below.
        final View rootView = inflater.inflate(R.layout.datareview_view_passport, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public LinearLayout getRootLayout(){
        return rootView;
    }
}
