/*
 * Gives typed access to the home screen layout: a FrameLayout root plus 35 required children,
 * checked in one pass by bind. Both inflate overloads build the tree from
 * R.layout.home_fragment_home and delegate to bind. bind looks up each id in a fixed order and,
 * once all are found, passes them to the private constructor. Two children, v_data_review and
 * v_status_data_review, are not stored as views. Instead they are wrapped at once in bindings from
 * the core module, so their inner views are validated as part of the same call. Any missing id
 * stops the whole bind, so a returned instance never has a null field.
 */
package com.cyvidex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.cyvidex.core.databinding.LayoutDataReviewTipsBinding;
import com.cyvidex.core.databinding.ViewStatusDataReviewBinding;
import com.cyvidex.home.R;
import com.cyvidex.home.widget.marquee.MarqueeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import ezy.ui.layout.LoadingLayout;

public final class HomeFragmentHomeBinding {
    /**
     * bind casts its argument to FrameLayout for this field, so the layout's root must be a
     * FrameLayout or a subclass.
     */
    private final FrameLayout rootView;

    public final AppBarLayout appbar;

    public final Banner banner;

    public final MaterialButton btnViewMore;

    public final CollapsingToolbarLayout collapse;

    public final CoordinatorLayout coord;

    public final FrameLayout flSearch;

    public final ImageView img1;

    public final ImageView img2;

    public final ImageView img3;

    public final ImageView imgNotice;

    public final ImageView imgRecent;

    public final ImageView ivMessage;

    public final ImageView ivParallax;

    public final LinearLayout ll1;

    public final LinearLayout llSearch;

    public final MarqueeTextView marqueeTextview;

    public final RecyclerView recycler;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout rl1;

    public final RelativeLayout rl2;

    public final RelativeLayout rl3;

    /**
     * Despite the rl prefix, bind casts this view to LinearLayout, so the layout must declare it
     * as a LinearLayout or a subclass.
     */
    public final LinearLayout rlNotice;

    public final RelativeLayout rlTop;

    public final RecyclerView rvList;

    public final NestedScrollView scrollView;

    public final TabLayout tabs;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tvRecentParcel;

    public final TextView tvSearch;

    /**
     * Holds the binding built from the view with id v_data_review, not that view itself; the
     * nested binding was created during bind, so its own required children already exist.
     */
    public final LayoutDataReviewTipsBinding vDataReview;

    /**
     * Cast from the view with id v_status; bind checks it alongside the other children in the same
     * pass.
     */
    public final LoadingLayout vStatus;

    /**
     * Like vDataReview, holds the nested binding built from the view with id v_status_data_review
     * rather than the raw view.
     */
    public final ViewStatusDataReviewBinding vStatusDataReview;

    /**
     * A plain View with id view; bind checks only that it exists, with no cast, so any view type
     * is accepted.
     */
    public final View view;

    private HomeFragmentHomeBinding(FrameLayout rootView, AppBarLayout appbar, Banner banner,
            MaterialButton btnViewMore, CollapsingToolbarLayout collapse, CoordinatorLayout coord,
            FrameLayout flSearch, ImageView img1, ImageView img2, ImageView img3, ImageView imgNotice,
            ImageView imgRecent, ImageView ivMessage, ImageView ivParallax, LinearLayout ll1,
            LinearLayout llSearch, MarqueeTextView marqueeTextview, RecyclerView recycler,
            SmartRefreshLayout refreshLayout, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
            LinearLayout rlNotice, RelativeLayout rlTop, RecyclerView rvList, NestedScrollView scrollView,
            TabLayout tabs, TextView tv1, TextView tv2, TextView tv3, TextView tvRecentParcel,
            TextView tvSearch, LayoutDataReviewTipsBinding vDataReview, LoadingLayout vStatus,
            ViewStatusDataReviewBinding vStatusDataReview, View view) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.banner = banner;
        this.btnViewMore = btnViewMore;
        this.collapse = collapse;
        this.coord = coord;
        this.flSearch = flSearch;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgNotice = imgNotice;
        this.imgRecent = imgRecent;
        this.ivMessage = ivMessage;
        this.ivParallax = ivParallax;
        this.ll1 = ll1;
        this.llSearch = llSearch;
        this.marqueeTextview = marqueeTextview;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rlNotice = rlNotice;
        this.rlTop = rlTop;
        this.rvList = rvList;
        this.scrollView = scrollView;
        this.tabs = tabs;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvRecentParcel = tvRecentParcel;
        this.tvSearch = tvSearch;
        this.vDataReview = vDataReview;
        this.vStatus = vStatus;
        this.vStatusDataReview = vStatusDataReview;
        this.view = view;
    }

    /**
     * Returns the FrameLayout that was inflated or passed to bind, the view a caller installs as
     * the screen's content.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    public static HomeFragmentHomeBinding inflate(LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller is responsible for
        // placing getRoot() into a container.
        return inflate(inflater, null, false);
    }

    public static HomeFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is kept out of the inflater call and done with addView afterwards, so bind
        // always receives the layout's own root. With attachToParent true the parent must not be
        // null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeFragmentHomeBinding bind(View rootView) {
        int id;
        // id is assigned before every lookup, so at any break it holds the id that came back null.
        // Views are checked in the fixed order below and only the first miss is reported. If
        // appbar and banner exist but btn_view_more does not, the exception names btn_view_more
        // and the remaining 32 lookups never run.
        missingId: {
            id = R.id.appbar;
            // Each lookup is cast to the type declared in the layout; a view of a different type
            // with the same id fails here with a ClassCastException instead of reaching the
            // missing-view path.
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn_view_more;
            MaterialButton btnViewMore = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnViewMore == null) {
                break missingId;
            }

            id = R.id.collapse;
            CollapsingToolbarLayout collapse = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapse == null) {
                break missingId;
            }

            id = R.id.coord;
            CoordinatorLayout coord = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coord == null) {
                break missingId;
            }

            id = R.id.fl_search;
            FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.img_1;
            ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img_2;
            ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img_3;
            ImageView img3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img_notice;
            ImageView imgNotice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNotice == null) {
                break missingId;
            }

            id = R.id.img_recent;
            ImageView imgRecent = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRecent == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_parallax;
            ImageView ivParallax = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivParallax == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.marquee_textview;
            MarqueeTextView marqueeTextview = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (marqueeTextview == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_1;
            RelativeLayout rl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl_2;
            RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl_3;
            RelativeLayout rl3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl3 == null) {
                break missingId;
            }

            id = R.id.rl_notice;
            LinearLayout rlNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNotice == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_recent_parcel;
            TextView tvRecentParcel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecentParcel == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.v_data_review;
            // Looked up as a plain View because it is stored only through the nested binding built
            // next.
            View vDataReview = ViewBindings.findChildViewById(rootView, id);
            if (vDataReview == null) {
                break missingId;
            }
            // The nested bind runs at once, before v_status and the later ids are checked, and
            // nothing here catches what it throws. A failure inside it therefore propagates
            // unchanged, ahead of any missing-view error for the ids that follow.
            LayoutDataReviewTipsBinding bindingVDataReview = LayoutDataReviewTipsBinding.bind(vDataReview);

            id = R.id.v_status;
            LoadingLayout vStatus = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            id = R.id.v_status_data_review;
            // Also fetched as a plain View, because only the nested binding built from it is kept.
            View vStatusDataReview = ViewBindings.findChildViewById(rootView, id);
            if (vStatusDataReview == null) {
                break missingId;
            }
            // Same as for v_data_review: any exception from this nested bind escapes as is, before
            // the final lookup of the view with id view.
            ViewStatusDataReviewBinding bindingVStatusDataReview = ViewStatusDataReviewBinding.bind(vStatusDataReview);

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all 35 lookups succeeded and both nested binds returned, so every
            // constructor argument is non-null.
            return new HomeFragmentHomeBinding((FrameLayout) rootView, appbar, banner, btnViewMore,
                    collapse, coord, flSearch, img1, img2, img3, imgNotice, imgRecent, ivMessage,
                    ivParallax, ll1, llSearch, marqueeTextview, recycler, refreshLayout, rl1, rl2, rl3,
                    rlNotice, rlTop, rvList, scrollView, tabs, tv1, tv2, tv3, tvRecentParcel, tvSearch,
                    bindingVDataReview, vStatus, bindingVStatusDataReview, view);
        }
        // Only the first failed lookup reaches here; getResourceName converts its numeric id into
        // the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
