/*
 * Binds the web fragment layout, whose container field is the LinearLayout root itself. inflate
 * builds the tree and passes it to bind. bind checks the root for null and casts it, with no child
 * lookups.
 */
package com.cyvidex.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvidex.web.R;

public final class WebFragmentAgentwebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    private WebFragmentAgentwebBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebFragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebFragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.web_fragment_agentweb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebFragmentAgentwebBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a null root is rejected here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container and rootView refer to one object, so views added to container go straight into
        // the root. A root of another type throws ClassCastException.
        LinearLayout container = (LinearLayout) rootView;

        return new WebFragmentAgentwebBinding((LinearLayout) rootView, container);
    }
}
