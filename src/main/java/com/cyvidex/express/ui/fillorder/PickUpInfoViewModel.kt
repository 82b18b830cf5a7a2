package com.cyvidex.express.ui.fillorder

import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.CoroutinesDispatcherProvider

/**
 * Holds the chosen date for the activity; -1 means no date has been chosen yet.
 */
class PickUpInfoViewModel(private val dispatcherProvider: CoroutinesDispatcherProvider) :
    BaseViewModel() {
    /**
     * Selected pick-up date in milliseconds, -1 until a date is picked.
     */
    var currentDateTime: Long = -1

}
