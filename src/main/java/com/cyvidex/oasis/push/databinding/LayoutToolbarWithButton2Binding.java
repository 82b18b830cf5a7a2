/*
 * Wraps a toolbar layout whose root is a RelativeLayout, looking up its back, erase, more and
 * settings icons plus its exit and title texts once and keeping them in final fields. Callers
 * either use inflate, which passes the new view to bind, or call bind on a view that is already
 * inflated. bind fails with a NullPointerException that names the first child ID it cannot find.
 */
package com.cyvidex.oasis.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.oasis.push.R;

public final class LayoutToolbarWithButton2Binding {

    /**
     * The instance of the root view this holds.
     */
    private final RelativeLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivErase;
    public final ImageView ivMore;
    public final ImageView ivSettings;
    /**
     * Holds the same object as rootView, because bind passes the root itself here instead of
     * looking up a child.
     */
    public final RelativeLayout toolbar;
    public final TextView tvExit;
    public final TextView tvTitle;

    private LayoutToolbarWithButton2Binding(RelativeLayout rootView, ImageView ivBack,
            ImageView ivErase, ImageView ivMore, ImageView ivSettings, RelativeLayout toolbar,
            TextView tvExit, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivErase = ivErase;
        this.ivMore = ivMore;
        this.ivSettings = ivSettings;
        this.toolbar = toolbar;
        this.tvExit = tvExit;
        this.tvTitle = tvTitle;
    }

    /**
     * Get the root view.
     *
     * @return The root view.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflate the layout.
     *
     * @param inflater The inflater.
     * @return The instance.
     */
    public static LayoutToolbarWithButton2Binding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes have no parent to resolve against
        // and the view is not attached; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout with a parent.
     *
     * @param inflater The inflater.
     * @param parent The parent.
     * @param attachToParent Whether to attach to the parent.
     * @return The instance.
     */
    public static LayoutToolbarWithButton2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout params, then adds
        // the view when asked; attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.layout_toolbar_with_button2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the view.
     *
     * @param rootView The view to bind.
     * @return The instance.
     */
    public static LayoutToolbarWithButton2Binding bind(View rootView) {
        // Each lookup stores its ID in id first, so after any break out of the labeled block, id
        // still names the missing view; for example, a layout without iv_more leaves id at
        // R.id.iv_more.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_erase;
            ImageView ivErase = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivErase == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_settings;
            ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            // The root is cast rather than searched, so a root that is not a RelativeLayout throws
            // ClassCastException here instead of the missing-view error.
            RelativeLayout toolbar = (RelativeLayout) rootView;

            id = R.id.tv_exit;
            TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutToolbarWithButton2Binding((RelativeLayout) rootView, ivBack, ivErase,
                    ivMore, ivSettings, toolbar, tvExit, tvTitle);
        }
        // Reached only through a break; the failing ID becomes its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
