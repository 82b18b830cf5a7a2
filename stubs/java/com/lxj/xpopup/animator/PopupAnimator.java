/* Stand-in for com.github.li-xiaojun:XPopup (not served here): only the members this app calls. */
package com.lxj.xpopup.animator;

/** The show/dismiss animation of a popup; this stand-in shows popups without animation. */
public abstract class PopupAnimator {
}
