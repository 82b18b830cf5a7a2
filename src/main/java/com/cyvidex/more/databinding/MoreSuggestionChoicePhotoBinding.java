/*
 * Inflates or wraps the photo picker layout and exposes its root LinearLayout and a single
 * required RecyclerView. bind looks up the one id and throws if it is absent, so a returned
 * binding always holds a non-null list view.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvidex.more.R;

public final class MoreSuggestionChoicePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sugRecyclerImage;

  private MoreSuggestionChoicePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sugRecyclerImage) {
    this.rootView = rootView;
    this.sugRecyclerImage = sugRecyclerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreSuggestionChoicePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static MoreSuggestionChoicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned and then passed to bind.
    View root = inflater.inflate(R.layout.more_suggestion_choice_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static MoreSuggestionChoicePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sug_recycler_image;
      RecyclerView sugRecyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (sugRecyclerImage == null) {
        break missingId;
      }

      return new MoreSuggestionChoicePhotoBinding((LinearLayout) rootView, sugRecyclerImage);
    }
    // With only one lookup, this path is taken only when sug_recycler_image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
