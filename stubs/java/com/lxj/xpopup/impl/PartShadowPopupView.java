/* Stand-in for com.github.li-xiaojun:XPopup (not served here): only the members this app calls. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

/** A full-width popup that opens from its anchor view (XPopup.Builder.atView). */
public class PartShadowPopupView extends BasePopupView {
  public PartShadowPopupView(Context context) {
    super(context);
  }

  @Override
  protected int getWindowWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }
}
