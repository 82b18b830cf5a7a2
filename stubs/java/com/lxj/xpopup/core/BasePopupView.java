/* Stand-in for com.github.li-xiaojun:XPopup (not served here): only the members this app calls. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.WindowCompat;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup is this view shown in its own Dialog window: the first show() inflates getImplLayoutId()
 * and calls onCreate(); dismiss() closes the window (and, with isDestroyOnDismiss, detaches the view).
 */
public abstract class BasePopupView extends FrameLayout {
  public PopupInfo popupInfo = new PopupInfo();
  private Dialog dialog;
  private boolean created;
  private boolean showing;

  public BasePopupView(Context context) {
    super(context);
  }

  protected int getImplLayoutId() {
    return 0;
  }

  /** The view group the impl layout is inflated into. */
  protected ViewGroup getImplParent() {
    return this;
  }

  protected void onCreate() {
  }

  protected void beforeShow() {
  }

  protected void beforeDismiss() {
  }

  /**
   * This stub never calls it; XPopup animates show and dismiss with the returned animator.
   */
  protected PopupAnimator getPopupAnimator() {
    return null;
  }

  /** Fixed width or height of the popup; 0 = as its content needs. */
  protected int getPopupWidth() {
    return 0;
  }

  protected int getPopupHeight() {
    return 0;
  }

  /** Largest width or height of the popup; 0 = no limit. */
  protected int getMaxWidth() {
    return 0;
  }

  protected int getMaxHeight() {
    return 0;
  }

  /** Width of the popup window. */
  protected int getWindowWidth() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  public boolean isShow() {
    return showing;
  }

  public BasePopupView show() {
    if (showing) {
      return this;
    }
    if (!created) {
      created = true;
      if (getImplLayoutId() != 0) {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getImplParent(), true);
      }
      onCreate();
    }
    beforeShow();
    if (getParent() != null) {
      ((ViewGroup) getParent()).removeView(this);
    }
    dialog = new Dialog(getContext());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(this);
    dialog.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside);
    dialog.setOnDismissListener(d -> onWindowDismissed());
    setUpWindow(dialog.getWindow());
    showing = true;
    dialog.show();
    return this;
  }

  public void dismiss() {
    if (showing && dialog != null) {
      dialog.dismiss();
      onWindowDismissed();
    }
  }

  /** Called once per show, whether dismiss() or the back key / an outside touch closed the window. */
  private void onWindowDismissed() {
    if (!showing) {
      return;
    }
    showing = false;
    beforeDismiss();
    if (popupInfo.isDestroyOnDismiss && getParent() != null) {
      ((ViewGroup) getParent()).removeView(this);
    }
  }

  private void setUpWindow(Window window) {
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setLayout(getWindowWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    if (!popupInfo.hasShadowBg) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    if (popupInfo.isClickThrough) {
      window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }
    if (popupInfo.navigationBarColor != 0) {
      window.setNavigationBarColor(popupInfo.navigationBarColor);
    }
    if (popupInfo.isLightNavigationBar) {
      WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(true);
    }
    View anchor = popupInfo.atView;
    if (anchor != null) {
      // next to the anchor: above it for Top, below it otherwise
      WindowManager.LayoutParams lp = window.getAttributes();
      int[] location = new int[2];
      anchor.getLocationOnScreen(location);
      int horizontal = popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START;
      lp.x = popupInfo.offsetX + (popupInfo.isCenterHorizontal ? 0 : location[0]);
      if (popupInfo.popupPosition == PopupPosition.Top) {
        lp.gravity = Gravity.BOTTOM | horizontal;
        lp.y = getResources().getDisplayMetrics().heightPixels - location[1] - popupInfo.offsetY;
      } else {
        lp.gravity = Gravity.TOP | horizontal;
        lp.y = location[1] + anchor.getHeight() + popupInfo.offsetY;
      }
      window.setAttributes(lp);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
        limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
  }

  private static int limit(int spec, int fixed, int max) {
    if (fixed > 0) {
      return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
    }
    if (max > 0 && (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
      return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
    }
    return spec;
  }
}
