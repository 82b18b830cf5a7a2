/*
 * Binds the yun_refresh_footer layout, finding two LinearLayouts (load_more_ll, no_load_more_ll)
 * and two TextViews (load_more_tv, tv_nomore) under a LinearLayout root. The root has no container
 * field and is reachable only through getRoot. inflate builds the tree and delegates to bind. bind
 * resolves all four children and throws NullPointerException naming the first missing one, so a
 * returned binding always has every field set.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.R;

public final class YunRefreshFooterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadMoreLl;

  @NonNull
  public final TextView loadMoreTv;

  @NonNull
  public final LinearLayout noLoadMoreLl;

  @NonNull
  public final TextView tvNomore;

  private YunRefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadMoreLl, @NonNull TextView loadMoreTv,
      @NonNull LinearLayout noLoadMoreLl, @NonNull TextView tvNomore) {
    this.rootView = rootView;
    this.loadMoreLl = loadMoreLl;
    this.loadMoreTv = loadMoreTv;
    this.noLoadMoreLl = noLoadMoreLl;
    this.tvNomore = tvNomore;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yun_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: load_more_ll, load_more_tv, no_load_more_ll, tv_nomore. For
      // example, with only the last two absent, the message names no_load_more_ll.
      id = R.id.load_more_ll;
      LinearLayout loadMoreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLl == null) {
        break missingId;
      }

      id = R.id.load_more_tv;
      TextView loadMoreTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTv == null) {
        break missingId;
      }

      id = R.id.no_load_more_ll;
      LinearLayout noLoadMoreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noLoadMoreLl == null) {
        break missingId;
      }

      id = R.id.tv_nomore;
      TextView tvNomore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNomore == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new YunRefreshFooterBinding((LinearLayout) rootView, loadMoreLl, loadMoreTv,
          noLoadMoreLl, tvNomore);
    }
    // id holds the ID assigned just before the break, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
