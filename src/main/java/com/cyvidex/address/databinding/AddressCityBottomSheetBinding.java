/*
 * Binds the city bottom-sheet layout. It looks up the same seven ids, in the same order, as the
 * area bottom-sheet binding: search field, clear, close and search icons, list, title and status
 * view. The difference is that it inflates R.layout.address_city_bottom_sheet. bind returns an
 * instance only when every view is present, so every field is non-null once an instance exists.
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
public final class AddressCityBottomSheetBinding {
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
     * The view with id v_status must be a LoadingLayout, or the typed lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final LoadingLayout vStatus;

    private AddressCityBottomSheetBinding(@NonNull RelativeLayout rootView,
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
    public static AddressCityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressCityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params; the inflater does not attach, and attachToParent
        // true needs a non-null parent for the addView call below.
        View root = inflater.inflate(R.layout.address_city_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout, because the constructor call casts it.
     */
    @NonNull
    public static AddressCityBottomSheetBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The first lookup that returns null leaves the block with id set to that id, so later
        // views are not searched.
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
            // R.id.list is the plain id "list", shared by name with the area sheet layout's list.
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
            return new AddressCityBottomSheetBinding((RelativeLayout) rootView, etSearch, ivClear,
                    ivClose, ivSearch, list, tvTitle, vStatus);
        }
        // For example, if only tv_title is missing, id holds R.id.tv_title and the message ends
        // with ":id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
