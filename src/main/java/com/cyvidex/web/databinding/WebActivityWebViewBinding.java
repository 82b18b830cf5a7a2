/*
 * Exposes the web activity layout's fragment container and its included toolbar as typed fields.
 * inflate builds the tree from the layout resource and passes it to bind. bind finds the
 * container, then finds the include's root and hands it to LayoutToolbarBinding.bind, which nests
 * a second binding. A missing view at either level throws a NullPointerException naming its
 * resource id.
 */
package com.cyvidex.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvidex.web.R;

public final class WebActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragment;

    @NonNull
    public final LayoutToolbarBinding vToolbar;

    private WebActivityWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragment, @NonNull LayoutToolbarBinding vToolbar) {
        this.rootView = rootView;
        this.fragment = fragment;
        this.vToolbar = vToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent supplies layout params. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.web_activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebActivityWebViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.fragment;
            FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            id = R.id.v_toolbar;
            // The include is fetched as a plain View because its type is checked only by the
            // nested bind. That bind requires a RelativeLayout holding iv_back and tv_title.
            View vToolbar = ViewBindings.findChildViewById(rootView, id);
            if (vToolbar == null) {
                break missingId;
            }
            // If a child inside the toolbar is missing, the exception comes from this call and
            // names that child's id, not v_toolbar.
            LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new WebActivityWebViewBinding((LinearLayout) rootView, fragment,
                    binding_vToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
