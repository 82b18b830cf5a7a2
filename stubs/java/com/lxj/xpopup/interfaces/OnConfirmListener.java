/* Stand-in for com.github.li-xiaojun:XPopup (not served here): only the members this app calls. */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
  void onConfirm();
}
