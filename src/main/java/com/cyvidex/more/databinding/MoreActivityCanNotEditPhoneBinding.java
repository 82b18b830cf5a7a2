/*
 * Collects the views of R.layout.more_activity_can_not_edit_phone: a form container, the included
 * toolbar, and four text views named tvBigTitle, tvCs, tvSubtitle and tvTips. inflate forwards to
 * bind, which checks each id in turn. bind wraps the toolbar in LayoutToolbarBinding as soon as it
 * is found and throws on the first gap. The root must be a RelativeLayout, since bind casts it.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;

public final class MoreActivityCanNotEditPhoneBinding {
    private final RelativeLayout rootView;

    public final LinearLayout llForm;

    /**
     * Named toolbar, not vToolbar, because it follows this layout's include id, R.id.toolbar; the
     * type is the same nested binding.
     */
    public final LayoutToolbarBinding toolbar;

    public final TextView tvBigTitle;

    public final TextView tvCs;

    public final TextView tvSubtitle;

    public final TextView tvTips;

    /**
     * Four TextView parameters sit in a row, so a swap would compile but wire text into the wrong
     * view; keep the order of bind's call.
     */
    private MoreActivityCanNotEditPhoneBinding(RelativeLayout rootView, LinearLayout llForm,
            LayoutToolbarBinding toolbar, TextView tvBigTitle, TextView tvCs, TextView tvSubtitle,
            TextView tvTips) {
        this.rootView = rootView;
        this.llForm = llForm;
        this.toolbar = toolbar;
        this.tvBigTitle = tvBigTitle;
        this.tvCs = tvCs;
        this.tvSubtitle = tvSubtitle;
        this.tvTips = tvTips;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MoreActivityCanNotEditPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added by hand only when attachToParent is true, which requires a non-null
     * parent.
     */
    public static MoreActivityCanNotEditPhoneBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_activity_can_not_edit_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreActivityCanNotEditPhoneBinding bind(View rootView) {
        // id always holds the view being looked up, so a failed lookup can report its name.
        int id;
        missingId: {
            id = R.id.ll_form;
            LinearLayout llForm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llForm == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Bound mid-sequence, before the text views are looked up, so an exception from the
            // toolbar's binding surfaces ahead of any missing text view.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.tv_big_title;
            TextView tvBigTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBigTitle == null) {
                break missingId;
            }

            id = R.id.tv_cs;
            TextView tvCs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCs == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new MoreActivityCanNotEditPhoneBinding((RelativeLayout) rootView, llForm,
                    binding_toolbar, tvBigTitle, tvCs, tvSubtitle, tvTips);
        }
        // If tv_cs and tv_tips are both missing, the break happens at tv_cs, and only that name
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
