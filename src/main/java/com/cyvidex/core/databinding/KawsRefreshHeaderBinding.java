/*
 * View binding for kaws_refresh_header. inflate turns the layout into a view and hands it to bind,
 * which checks that the refresh_iv child exists and wraps the root and that child in an immutable
 * holder. The root LinearLayout is exposed twice, through getRoot and as refreshContainerRl.
 */
package com.cyvidex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.R;

public final class KawsRefreshHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root itself.
   */
  @NonNull
  public final LinearLayout refreshContainerRl;

  @NonNull
  public final ImageView refreshIv;

  private KawsRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout refreshContainerRl, @NonNull ImageView refreshIv) {
    this.rootView = rootView;
    this.refreshContainerRl = refreshContainerRl;
    this.refreshIv = refreshIv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KawsRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KawsRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching
    // happens separately below, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kaws_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KawsRefreshHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    LinearLayout refreshContainerRl = (LinearLayout) rootView;

    int id;
    // Breaking out of this block jumps to the error path, with id holding the child that was not
    // found.
    missingId: {
      id = R.id.refresh_iv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      return new KawsRefreshHeaderBinding((LinearLayout) rootView, refreshContainerRl, refreshIv);
    }
    // getResourceName gives the full package:type/entry name, so a missing refresh_iv produces a
    // message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
