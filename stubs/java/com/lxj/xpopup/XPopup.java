/* Stand-in for com.github.li-xiaojun:XPopup (not served here): only the members this app calls. */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
  private XPopup() {
  }

  /** Collects the options, then hands them to the popup that asCustom / asConfirm returns. */
  public static class Builder {
    private final PopupInfo popupInfo = new PopupInfo();
    private final Context context;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder dismissOnTouchOutside(boolean dismiss) {
      popupInfo.isDismissOnTouchOutside = dismiss;
      return this;
    }

    public Builder isDestroyOnDismiss(boolean destroy) {
      popupInfo.isDestroyOnDismiss = destroy;
      return this;
    }

    public Builder hasShadowBg(boolean hasShadowBg) {
      popupInfo.hasShadowBg = hasShadowBg;
      return this;
    }

    public Builder isClickThrough(boolean clickThrough) {
      popupInfo.isClickThrough = clickThrough;
      return this;
    }

    public Builder isLightNavigationBar(boolean light) {
      popupInfo.isLightNavigationBar = light;
      return this;
    }

    public Builder navigationBarColor(int color) {
      popupInfo.navigationBarColor = color;
      return this;
    }

    public Builder atView(View view) {
      popupInfo.atView = view;
      return this;
    }

    public Builder popupPosition(PopupPosition position) {
      popupInfo.popupPosition = position;
      return this;
    }

    public Builder isCenterHorizontal(boolean center) {
      popupInfo.isCenterHorizontal = center;
      return this;
    }

    public Builder offsetX(int offsetX) {
      popupInfo.offsetX = offsetX;
      return this;
    }

    public Builder offsetY(int offsetY) {
      popupInfo.offsetY = offsetY;
      return this;
    }

    public BasePopupView asCustom(BasePopupView popupView) {
      popupView.popupInfo = popupInfo;
      return popupView;
    }

    public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
        CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
        boolean isHideCancel) {
      ConfirmPopupView popupView = new ConfirmPopupView(context, title, content, cancelBtnText,
          confirmBtnText, confirmListener, cancelListener, isHideCancel);
      popupView.popupInfo = popupInfo;
      return popupView;
    }
  }
}
