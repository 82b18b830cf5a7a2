/*
 * Binds a LinearLayout screen holding a toolbar container, a back image, a title, a
 * SmartRefreshLayout, a RecyclerView list, a LoadingLayout status view and a failure text. inflate
 * expands R.layout.more_activity_bill_details and forwards the root to bind. bind resolves seven
 * ids in field order and throws on the first one that is missing. The instance only carries
 * references, so refreshing, list content and loading states are driven by the code that holds it.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.more.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class MoreActivityBillDetailsBinding {
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvList;

    public final RelativeLayout toolbar;

    public final TextView tvFail;

    public final TextView tvTitle;

    public final LoadingLayout vStatus;

    /**
     * Reached only from bind, once all seven views are found. tvFail and tvTitle share a type, so
     * swapping them would compile silently; keep the order matching bind's call.
     */
    private MoreActivityBillDetailsBinding(LinearLayout rootView, ImageView ivBack,
            SmartRefreshLayout refreshLayout, RecyclerView rvList, RelativeLayout toolbar,
            TextView tvFail, TextView tvTitle, LoadingLayout vStatus) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.tvFail = tvFail;
        this.tvTitle = tvTitle;
        this.vStatus = vStatus;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MoreActivityBillDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here; parent, when given, only shapes layout params unless
     * attachToParent asks for addView, which then needs parent to be non-null.
     */
    public static MoreActivityBillDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_activity_bill_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreActivityBillDetailsBinding bind(View rootView) {
        // id always holds the view being looked up, so a failed lookup can report its name.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Library widget types. The layout must declare these classes, or subclasses of them,
            // under these ids, or the cast throws ClassCastException before the null check runs.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // Unlike the included toolbars bound through LayoutToolbarBinding in this package,
            // this toolbar is a plain RelativeLayout. Its back image and title are therefore
            // separate fields found directly.
            id = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_fail;
            TextView tvFail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFail == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_status;
            LoadingLayout vStatus = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so this layout's root must be one.
            return new MoreActivityBillDetailsBinding((LinearLayout) rootView, ivBack, refreshLayout,
                    rvList, toolbar, tvFail, tvTitle, vStatus);
        }
        // If rv_list is absent, iv_back and refresh_layout have passed, id holds R.id.rv_list, and
        // the exception names rv_list; later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
