/* Stand-in for com.github.li-xiaojun:XPopup (not served here): only the members this app calls. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** The options an XPopup.Builder collects for one popup. */
public class PopupInfo {
  public boolean isDismissOnTouchOutside = true;
  public boolean isDestroyOnDismiss;
  public boolean hasShadowBg = true;
  public boolean isClickThrough;
  public boolean isLightNavigationBar;
  public int navigationBarColor;
  public View atView;
  public PopupPosition popupPosition;
  public boolean isCenterHorizontal;
  public int offsetX;
  public int offsetY;
}
