/*
 * Gives typed access to the views of the more_activity_suggestions layout: a submit button, a text
 * input with a count label, a RecyclerView, three titled labels, and a toolbar include. inflate
 * builds the layout and delegates to bind. bind resolves each id in turn, wraps the toolbar
 * include in its own binding, and only then constructs the object. A missing view makes bind throw
 * NullPointerException naming that id, so callers never see a partially filled binding.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;

public final class MoreActivitySuggestionsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescHint;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvPictureTitle;

  /**
   * Holds the nested binding for the include under v_toolbar, not the raw view.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  private MoreActivitySuggestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText etSuggest,
      @NonNull RecyclerView rvList, @NonNull TextView tvCount, @NonNull TextView tvDescHint,
      @NonNull TextView tvDescTitle, @NonNull TextView tvPictureTitle,
      @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etSuggest = etSuggest;
    this.rvList = rvList;
    this.tvCount = tvCount;
    this.tvDescHint = tvDescHint;
    this.tvDescTitle = tvDescTitle;
    this.tvPictureTitle = tvPictureTitle;
    this.vToolbar = vToolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params. Attaching happens by hand
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.more_activity_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivitySuggestionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked alphabetically, from btn_submit to v_toolbar. With several views absent, the
    // reported one is the first in that order.
    missingId: {
      id = R.id.btn_submit;
      // The lookup result is cast to MaterialButton here, so a plain Button with this id throws
      // ClassCastException instead of reaching the missing-id message.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_suggest;
      EditText etSuggest = ViewBindings.findChildViewById(rootView, id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc_hint;
      TextView tvDescHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescHint == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_picture_title;
      TextView tvPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureTitle == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // The toolbar lookup is the last step before construction. A failure inside the nested bind
      // therefore happens only after all the other views were found.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new MoreActivitySuggestionsBinding((RelativeLayout) rootView, btnSubmit, etSuggest,
          rvList, tvCount, tvDescHint, tvDescTitle, tvPictureTitle, binding_vToolbar);
    }
    // Example: if btn_submit and et_suggest are found but rv_list is not, id equals R.id.rv_list
    // here. The message then ends with package:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
