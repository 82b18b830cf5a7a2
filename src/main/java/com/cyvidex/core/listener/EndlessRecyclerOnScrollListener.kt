/*
 * Calls onLoadMore when the last item becomes completely visible, then waits until the item count
 * grows before it can call it again. For example, with 10 items the first scroll records 10 and
 * clears loading. Reaching index 9 calls onLoadMore, and nothing fires again until the count
 * exceeds 10.
 */
package com.cyvidex.core.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {
    private var mPreviousTotal = 0
    private var mLoading: Boolean = true
    var visibleThreshold = 3

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = recyclerView.childCount
        val totalItemCount = (recyclerView.layoutManager?.itemCount) ?: 0
        // The layout manager must be a LinearLayoutManager, or this cast throws.
        val firstVisiableItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val lastVisiableItem = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        if (mLoading && totalItemCount > mPreviousTotal) {
            mLoading = false
            mPreviousTotal = totalItemCount
        }
        if (!mLoading && lastVisiableItem == totalItemCount-1) {
            onLoadMore()
            mLoading = true
        }

    }

    abstract fun onLoadMore()
}
