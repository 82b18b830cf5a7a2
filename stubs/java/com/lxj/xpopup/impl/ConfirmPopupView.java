/* Stand-in for com.github.li-xiaojun:XPopup (not served here): only the members this app calls. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Title, message, and cancel / confirm buttons (built in code: the library's layouts are not here). */
public class ConfirmPopupView extends CenterPopupView {
  private final CharSequence title;
  private final CharSequence content;
  private final CharSequence cancelText;
  private final CharSequence confirmText;
  private final OnConfirmListener confirmListener;
  private final OnCancelListener cancelListener;
  private final boolean isHideCancel;

  public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
      CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
      boolean isHideCancel) {
    super(context);
    this.title = title;
    this.content = content;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.confirmListener = confirmListener;
    this.cancelListener = cancelListener;
    this.isHideCancel = isHideCancel;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    Context context = getContext();
    int pad = (int) (20 * getResources().getDisplayMetrics().density);
    LinearLayout box = new LinearLayout(context);
    box.setOrientation(LinearLayout.VERTICAL);
    box.setPadding(pad, pad, pad, pad / 2);
    box.setBackgroundColor(0xFFFFFFFF);
    TextView titleView = new TextView(context);
    titleView.setText(title);
    titleView.setTextSize(18);
    titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    box.addView(titleView);
    TextView contentView = new TextView(context);
    contentView.setText(content);
    contentView.setPadding(0, pad / 2, 0, pad / 2);
    box.addView(contentView);
    LinearLayout buttons = new LinearLayout(context);
    buttons.setGravity(Gravity.END);
    Button cancel = new Button(context);
    cancel.setText(TextUtils.isEmpty(cancelText) ? context.getString(android.R.string.cancel) : cancelText);
    cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
    cancel.setOnClickListener(v -> {
      if (cancelListener != null) {
        cancelListener.onCancel();
      }
      dismiss();
    });
    buttons.addView(cancel);
    Button confirm = new Button(context);
    confirm.setText(TextUtils.isEmpty(confirmText) ? context.getString(android.R.string.ok) : confirmText);
    confirm.setOnClickListener(v -> {
      if (confirmListener != null) {
        confirmListener.onConfirm();
      }
      dismiss();
    });
    buttons.addView(confirm);
    box.addView(buttons);
    addView(box);
  }
}
