/* Stand-in for com.github.li-xiaojun:XPopup (not served here): only the members this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.widget.BubbleLayout;

/** A popup in a speech bubble next to its anchor (XPopup.Builder.atView). */
public class BubbleAttachPopupView extends BasePopupView {
  protected BubbleLayout bubbleContainer;

  public BubbleAttachPopupView(Context context) {
    super(context);
    bubbleContainer = new BubbleLayout(context);
    addView(bubbleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  @Override
  protected ViewGroup getImplParent() {
    return bubbleContainer;
  }

  public BubbleAttachPopupView setBubbleBgColor(int color) {
    bubbleContainer.setBubbleColor(color);
    return this;
  }
}
