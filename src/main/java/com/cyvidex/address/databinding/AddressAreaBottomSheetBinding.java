/*
 * Binds the seven child views of the area bottom-sheet layout: a search field with clear and
 * search icons, a close icon, a title, a RecyclerView and a LoadingLayout. inflate builds
 * R.layout.address_area_bottom_sheet and passes its root to bind. bind returns an instance only
 * when every view is present, so all fields are non-null afterwards.
 */
package com.cyvidex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.address.R;

import ezy.ui.layout.LoadingLayout;

/**
 * The constructor is private, so bind is the only way to create an instance.
 */
public final class AddressAreaBottomSheetBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView tvTitle;

    /**
     * Its type is LoadingLayout from the ezy.ui.layout library, so bind fails with
     * ClassCastException if the view with id v_status has another class.
     */
    @NonNull
    public final LoadingLayout vStatus;

    private AddressAreaBottomSheetBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
            @NonNull ImageView ivSearch, @NonNull RecyclerView list, @NonNull TextView tvTitle,
            @NonNull LoadingLayout vStatus) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.list = list;
        this.tvTitle = tvTitle;
        this.vStatus = vStatus;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressAreaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressAreaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here; the inflater is told not to attach, and
        // attachment happens below when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.address_area_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout, because the constructor call casts it.
     */
    @NonNull
    public static AddressAreaBottomSheetBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order, et_search first and v_status last, and the first null leaves
        // the block with id set to that id.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.list;
            // The id here is R.id.list, not a list_-prefixed name, so it must match the layout's
            // plain "list" id.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_status;
            LoadingLayout vStatus = ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view.
            return new AddressAreaBottomSheetBinding((RelativeLayout) rootView, etSearch, ivClear,
                    ivClose, ivSearch, list, tvTitle, vStatus);
        }
        // For example, a layout without et_search yields a message ending in ":id/et_search" even
        // if other views are also missing, because the first failure stops the search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
