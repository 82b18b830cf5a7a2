/*
 * Shows or hides an unread-count badge on the fragment's message icon after a global layout pass,
 * then unregisters itself. A positive count creates the fragment's shared badgeDrawable if none
 * exists, sets its number and attaches it to binding.ivMessage. A count of zero or less clears and
 * hides any existing badge. A new count needs a new listener.
 */
package com.cyvidex.home.ui.fragment

import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import com.google.android.material.badge.BadgeUtils
import com.cyvidex.oasis.api.message.model.MessageCountResponse

class MessageCountLayoutListener(
    private val msgCount: MessageCountResponse,
    private val homeFragment: HomeFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    @SuppressLint("UnsafeOptInUsageError")
    override fun onGlobalLayout() {
        if (msgCount.count > 0) {
            if (homeFragment.badgeDrawable == null) {
                homeFragment.badgeDrawable = homeFragment.buildBadgeDrawable(msgCount.count)
            }
            // The check leaves attaching skipped if no badge was built.
            if (null != homeFragment.badgeDrawable) {
                homeFragment.badgeDrawable?.number = msgCount.count
                homeFragment.badgeDrawable?.isVisible = true
                BadgeUtils.attachBadgeDrawable(
                    homeFragment.badgeDrawable!!,
                    homeFragment.binding.ivMessage
                )
            }
        } else {
            homeFragment.badgeDrawable?.clearNumber()
            homeFragment.badgeDrawable?.isVisible = false
        }
        // Removal is from ivMessage's observer, so the listener must have been added there to fire
        // only once.
        homeFragment.binding.ivMessage.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
