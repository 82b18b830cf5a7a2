/*
 * Gives callers typed references to the views of the more_activity_about layout, so they need no
 * lookups of their own. Both inflate overloads end in bind, which finds each required id under the
 * root in a fixed order. bind then builds the instance through the private constructor, or throws
 * on the first id it cannot find. The toolbar include is held as its own LayoutToolbarBinding
 * rather than as a plain View. Every reference is final and set once, so an instance stays tied to
 * the view tree it was bound from.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;

public final class MoreActivityAboutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view passed to it to RelativeLayout, so a layout
   * whose top element is another type fails with ClassCastException, and only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RelativeLayout rlCheckVersion;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlTermAndConditions;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvIpcCode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermAndConditions;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  /**
   * A nested binding rather than the toolbar View itself, so the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding vToolbar;

  /**
   * Private, so instances come only from bind, which passes views already checked non-null.
   * Arguments of the same type, such as the six TextViews, are matched by position alone, so
   * reordering them would swap fields without a compile error.
   */
  private MoreActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLogo, @NonNull ImageView ivNew,
      @NonNull RelativeLayout rlCheckVersion, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlTermAndConditions, @NonNull TextView tvAppName,
      @NonNull TextView tvCheckVersion, @NonNull TextView tvIpcCode,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermAndConditions,
      @NonNull TextView tvVersionName, @NonNull View vDivider, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull LayoutToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.ivNew = ivNew;
    this.rlCheckVersion = rlCheckVersion;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlTermAndConditions = rlTermAndConditions;
    this.tvAppName = tvAppName;
    this.tvCheckVersion = tvCheckVersion;
    this.tvIpcCode = tvIpcCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermAndConditions = tvTermAndConditions;
    this.tvVersionName = tvVersionName;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container; use the
    // three-argument form when the destination parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and parent only
    // supplies layout parameters. Attaching is done by hand, so parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.more_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, so when several ids are absent the earliest one is
    // reported. For example, if iv_logo and tv_app_name are both missing, ivArrow is found, the
    // iv_logo lookup breaks out, and tv_app_name is never checked.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.rl_check_version;
      RelativeLayout rlCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckVersion == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_term_and_conditions;
      RelativeLayout rlTermAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (rlTermAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_check_version;
      TextView tvCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tv_ipc_code;
      TextView tvIpcCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_term_and_conditions;
      TextView tvTermAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // Reached only when every earlier lookup and the toolbar lookup have succeeded, so the
      // toolbar binding is built last and only for a complete layout.
      LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

      return new MoreActivityAboutBinding((RelativeLayout) rootView, ivArrow, ivLogo, ivNew,
          rlCheckVersion, rlPrivacyPolicy, rlTermAndConditions, tvAppName, tvCheckVersion,
          tvIpcCode, tvPrivacyPolicy, tvTermAndConditions, tvVersionName, vDivider, vDivider2,
          vDivider3, binding_vToolbar);
    }
    // Turns the id that the break left behind into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
