/*
 * Passes each ApprovalInfo to the held HomeFragment's showReminderDialogOrOpenNextPage.
 */
package com.cyvidex.home.ui.fragment

import com.cyvidex.oasis.api.flash.model.ApprovalInfo

private class ShowReminderDialogAction(private val homeFragment: HomeFragment) : Function1<ApprovalInfo, Unit> {
    override fun invoke(info: ApprovalInfo) {
        homeFragment.showReminderDialogOrOpenNextPage(info)
    }
}
