/*
 * Binds the views of the more_fragment_more layout to typed, final fields so callers can reach
 * each one directly instead of looking it up by id. Control runs from either inflate overload into
 * the three-argument inflate, which inflates R.layout.more_fragment_more and hands the root to
 * bind. bind looks up every required child by id and calls the private constructor only when all
 * of them are found. If any lookup fails, bind throws a NullPointerException naming the first
 * missing id. After construction the instance does not change, and getRoot returns the layout root
 * that was passed to bind.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.more.R;

/**
 * The class is final and its constructor is private, so instances can only come from bind, either
 * called directly or through inflate.
 */
public final class MoreFragmentMoreBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as CoordinatorLayout because bind
   * casts the incoming root to that type, so a layout with any other root class makes bind throw a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field from here down holds the view that bind found under the matching id. None of
   * them can be null on a built instance, because bind reaches the constructor only after every
   * lookup returned a view.
   */
  @NonNull
  public final FrameLayout flEnterprise;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivActionbarSettings;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarSmall;

  @NonNull
  public final ImageView ivCommonIssue;

  @NonNull
  public final ImageView ivConsigneeAddress;

  @NonNull
  public final ImageView ivDataReview;

  @NonNull
  public final ImageView ivDataReviewArrow;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPrintLabel;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSuggestions;

  @NonNull
  public final ImageView ivUpdateAccount;

  /**
   * Typed as RelativeLayout. findChildViewById returns a generic type that is cast on assignment
   * in bind, so the element under ll_actionbar must be a RelativeLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * The scrolling container is the androidx NestedScrollView, so the element under
   * nested_scroll_view must be that class or a subclass.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlCodRecord;

  @NonNull
  public final RelativeLayout rlCommonIssue;

  @NonNull
  public final RelativeLayout rlConsigneeAddress;

  @NonNull
  public final RelativeLayout rlDataReview;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlMyAddress;

  @NonNull
  public final RelativeLayout rlMyInfo;

  @NonNull
  public final RelativeLayout rlPrintLabel;

  @NonNull
  public final RelativeLayout rlSuggestions;

  @NonNull
  public final RelativeLayout rlUpdateAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCertified;

  @NonNull
  public final TextView tvCodPaymentRecord;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDataReview;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMyAddress;

  @NonNull
  public final TextView tvPrintLabel;

  @NonNull
  public final TextView tvQAndA;

  @NonNull
  public final TextView tvSuggestions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateAccount;

  @NonNull
  public final TextView tvUpdateStatus;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed as plain View, so any view class placed under v_divider passes the lookup in bind.
   */
  @NonNull
  public final View vDivider;

  /**
   * Parameters follow the same order as the fields and the arguments in bind. Many neighbours
   * share a type, such as the run of ImageView or TextView parameters, so swapping two of them
   * would still compile but bind each field to the wrong view. Any reordering must be mirrored at
   * the call in bind.
   */
  private MoreFragmentMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flEnterprise, @NonNull ImageView imgRight,
      @NonNull ImageView ivActionbarSettings, @NonNull ImageView ivAddress,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarSmall,
      @NonNull ImageView ivCommonIssue, @NonNull ImageView ivConsigneeAddress,
      @NonNull ImageView ivDataReview, @NonNull ImageView ivDataReviewArrow,
      @NonNull ImageView ivEye, @NonNull ImageView ivFeedback, @NonNull ImageView ivHeader,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPrintLabel, @NonNull ImageView ivSettings,
      @NonNull ImageView ivSuggestions, @NonNull ImageView ivUpdateAccount,
      @NonNull RelativeLayout llActionbar, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llButtons, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlBalance, @NonNull RelativeLayout rlCodRecord,
      @NonNull RelativeLayout rlCommonIssue, @NonNull RelativeLayout rlConsigneeAddress,
      @NonNull RelativeLayout rlDataReview, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlMyAddress, @NonNull RelativeLayout rlMyInfo,
      @NonNull RelativeLayout rlPrintLabel, @NonNull RelativeLayout rlSuggestions,
      @NonNull RelativeLayout rlUpdateAccount, @NonNull TextView tvAccount,
      @NonNull TextView tvBalance, @NonNull TextView tvCertified,
      @NonNull TextView tvCodPaymentRecord, @NonNull TextView tvConsigneeAddress,
      @NonNull TextView tvCurrency, @NonNull TextView tvDataReview, @NonNull TextView tvEnterprise,
      @NonNull TextView tvFeedback, @NonNull TextView tvMyAddress, @NonNull TextView tvPrintLabel,
      @NonNull TextView tvQAndA, @NonNull TextView tvSuggestions, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateAccount, @NonNull TextView tvUpdateStatus,
      @NonNull TextView tvUsername, @NonNull View vDivider) {
    // The root is stored next to its children. Every child below was found by searching beneath
    // this same view in bind.
    this.rootView = rootView;
    this.flEnterprise = flEnterprise;
    this.imgRight = imgRight;
    this.ivActionbarSettings = ivActionbarSettings;
    this.ivAddress = ivAddress;
    this.ivAvatar = ivAvatar;
    this.ivAvatarSmall = ivAvatarSmall;
    this.ivCommonIssue = ivCommonIssue;
    this.ivConsigneeAddress = ivConsigneeAddress;
    this.ivDataReview = ivDataReview;
    this.ivDataReviewArrow = ivDataReviewArrow;
    this.ivEye = ivEye;
    this.ivFeedback = ivFeedback;
    this.ivHeader = ivHeader;
    this.ivIcon = ivIcon;
    this.ivPrintLabel = ivPrintLabel;
    this.ivSettings = ivSettings;
    this.ivSuggestions = ivSuggestions;
    this.ivUpdateAccount = ivUpdateAccount;
    this.llActionbar = llActionbar;
    this.llBalance = llBalance;
    this.llButtons = llButtons;
    this.nestedScrollView = nestedScrollView;
    this.rlBalance = rlBalance;
    this.rlCodRecord = rlCodRecord;
    this.rlCommonIssue = rlCommonIssue;
    this.rlConsigneeAddress = rlConsigneeAddress;
    this.rlDataReview = rlDataReview;
    this.rlFeedback = rlFeedback;
    this.rlMyAddress = rlMyAddress;
    this.rlMyInfo = rlMyInfo;
    this.rlPrintLabel = rlPrintLabel;
    this.rlSuggestions = rlSuggestions;
    this.rlUpdateAccount = rlUpdateAccount;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.tvCertified = tvCertified;
    this.tvCodPaymentRecord = tvCodPaymentRecord;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvCurrency = tvCurrency;
    this.tvDataReview = tvDataReview;
    this.tvEnterprise = tvEnterprise;
    this.tvFeedback = tvFeedback;
    this.tvMyAddress = tvMyAddress;
    this.tvPrintLabel = tvPrintLabel;
    this.tvQAndA = tvQAndA;
    this.tvSuggestions = tvSuggestions;
    this.tvTitle = tvTitle;
    this.tvUpdateAccount = tvUpdateAccount;
    this.tvUpdateStatus = tvUpdateStatus;
    this.tvUsername = tvUsername;
    this.vDivider = vDivider;
  }

  /**
   * Returns the exact view that was given to bind, already cast to CoordinatorLayout. That is the
   * view a caller adds to the screen or returns as its content.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attach set to false. The layout is then inflated without layout
   * parameters from any container and is not added anywhere, so the caller must attach getRoot
   * itself.
   */
  @NonNull
  public static MoreFragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called unguarded and
   * a null parent throws a NullPointerException there. The result is the binding for the new root,
   * never for the parent.
   */
  @NonNull
  public static MoreFragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here. With true, LayoutInflater.inflate returns the
    // parent rather than the inflated root, and bind would then search and cast the wrong view.
    // Passing the parent still lets the inflater build layout parameters suited to that container.
    View root = inflater.inflate(R.layout.more_fragment_more, parent, false);
    // The root is added by hand only after inflation. This keeps the returned view the layout root
    // while still honouring the caller's request to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // the new root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate. rootView must be a
   * CoordinatorLayout whose descendants include every id listed below, otherwise bind throws
   * before returning.
   */
  @NonNull
  public static MoreFragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // break missingId leaves this labelled block early, skips the constructor call and lands on
    // the throw below; falling out of the block is impossible because it ends in a return. The
    // label and the later String local share a name, which Java allows since labels live in their
    // own namespace. For example, if iv_eye is absent, the ten lookups before it succeed, id holds
    // R.id.iv_eye, and the error names that resource.
    missingId: {
      id = R.id.fl_enterprise;
      // findChildViewById searches the views under rootView. Lookups run strictly in this order
      // and stop at the first null, so the views after a missing one are never searched.
      FrameLayout flEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (flEnterprise == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.iv_actionbar_settings;
      ImageView ivActionbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivActionbarSettings == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_small;
      ImageView ivAvatarSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSmall == null) {
        break missingId;
      }

      id = R.id.iv_common_issue;
      ImageView ivCommonIssue = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonIssue == null) {
        break missingId;
      }

      id = R.id.iv_consignee_address;
      ImageView ivConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.iv_data_review;
      ImageView ivDataReview = ViewBindings.findChildViewById(rootView, id);
      if (ivDataReview == null) {
        break missingId;
      }

      id = R.id.iv_data_review_arrow;
      ImageView ivDataReviewArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDataReviewArrow == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_print_label;
      ImageView ivPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintLabel == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_suggestions;
      ImageView ivSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestions == null) {
        break missingId;
      }

      id = R.id.iv_update_account;
      ImageView ivUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateAccount == null) {
        break missingId;
      }

      // The target type is fixed by the declared local, so a class mismatch in the layout surfaces
      // here as a ClassCastException rather than as a missing view.
      id = R.id.ll_actionbar;
      RelativeLayout llActionbar = ViewBindings.findChildViewById(rootView, id);
      if (llActionbar == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // Lookups are by id anywhere under the root, so these views can sit at any depth, for
      // instance inside this scroll container, without changing the binding.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_cod_record;
      RelativeLayout rlCodRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlCodRecord == null) {
        break missingId;
      }

      id = R.id.rl_common_issue;
      RelativeLayout rlCommonIssue = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonIssue == null) {
        break missingId;
      }

      id = R.id.rl_consignee_address;
      RelativeLayout rlConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.rl_data_review;
      RelativeLayout rlDataReview = ViewBindings.findChildViewById(rootView, id);
      if (rlDataReview == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_my_address;
      RelativeLayout rlMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlMyAddress == null) {
        break missingId;
      }

      id = R.id.rl_my_info;
      RelativeLayout rlMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMyInfo == null) {
        break missingId;
      }

      id = R.id.rl_print_label;
      RelativeLayout rlPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlPrintLabel == null) {
        break missingId;
      }

      id = R.id.rl_suggestions;
      RelativeLayout rlSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestions == null) {
        break missingId;
      }

      id = R.id.rl_update_account;
      RelativeLayout rlUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateAccount == null) {
        break missingId;
      }

      // The TextView lookups from here on follow the same pattern; every earlier lookup has
      // already succeeded by the time control reaches this one.
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_certified;
      TextView tvCertified = ViewBindings.findChildViewById(rootView, id);
      if (tvCertified == null) {
        break missingId;
      }

      id = R.id.tv_cod_payment_record;
      TextView tvCodPaymentRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCodPaymentRecord == null) {
        break missingId;
      }

      id = R.id.tv_consignee_address;
      TextView tvConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_data_review;
      TextView tvDataReview = ViewBindings.findChildViewById(rootView, id);
      if (tvDataReview == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_my_address;
      TextView tvMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAddress == null) {
        break missingId;
      }

      id = R.id.tv_print_label;
      TextView tvPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintLabel == null) {
        break missingId;
      }

      id = R.id.tv_q_and_a;
      TextView tvQAndA = ViewBindings.findChildViewById(rootView, id);
      if (tvQAndA == null) {
        break missingId;
      }

      id = R.id.tv_suggestions;
      TextView tvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_account;
      TextView tvUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAccount == null) {
        break missingId;
      }

      id = R.id.tv_update_status;
      TextView tvUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateStatus == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // This is the last required lookup. Only when it also succeeds does control reach the
      // constructor call.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all child lookups have succeeded. So a wrong
      // root class is reported as a ClassCastException only when every child exists; otherwise the
      // missing-view error comes first. The argument order must match the constructor exactly.
      return new MoreFragmentMoreBinding((CoordinatorLayout) rootView, flEnterprise, imgRight,
          ivActionbarSettings, ivAddress, ivAvatar, ivAvatarSmall, ivCommonIssue,
          ivConsigneeAddress, ivDataReview, ivDataReviewArrow, ivEye, ivFeedback, ivHeader, ivIcon,
          ivPrintLabel, ivSettings, ivSuggestions, ivUpdateAccount, llActionbar, llBalance,
          llButtons, nestedScrollView, rlBalance, rlCodRecord, rlCommonIssue, rlConsigneeAddress,
          rlDataReview, rlFeedback, rlMyAddress, rlMyInfo, rlPrintLabel, rlSuggestions,
          rlUpdateAccount, tvAccount, tvBalance, tvCertified, tvCodPaymentRecord,
          tvConsigneeAddress, tvCurrency, tvDataReview, tvEnterprise, tvFeedback, tvMyAddress,
          tvPrintLabel, tvQAndA, tvSuggestions, tvTitle, tvUpdateAccount, tvUpdateStatus,
          tvUsername, vDivider);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into the
    // package:type/entry form, so the message ends in something like id/iv_eye and points straight
    // at the layout element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's NonNull promise. Only the first
    // missing view is named, even when several are absent, so fixing one may reveal the next on
    // the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
