/*
 * Displays text clipped to three lines, with a toggle that switches between a three-line and a
 * twenty-line limit. setText writes the same string into the displayed TextView and into a second
 * TextView, resets to the collapsed state, and uses the second view's lineCount to decide whether
 * the toggle is shown. The click listener and setText share mIsShowAll.
 */
package com.cyvidex.complaint.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvidex.complaint.R
import com.cyvidex.oasis.resource.toLocalString

/**
 * 展开更多view
 * @description 展开更多view
 */
class SeeMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewSeemoreTvcontent: TextView? = null
    private var viewSeemoreTvSeemore: TextView? = null
    private var viewSeemoreTvlinecount: TextView? = null

    /**
     * True while the twenty-line limit is applied; the click handler flips it only after applying
     * the opposite state.
     */
    private var mIsShowAll: Boolean = false

    init {
        // Inflating with this as root attaches the layout, so the lookups below search its
        // children.
        val view = View.inflate(context, R.layout.complaint_layout_expandable, this)
        viewSeemoreTvSeemore = view.findViewById(R.id.view_seemore_tv_seemore)
        viewSeemoreTvcontent = view.findViewById(R.id.view_seemore_tvcontent)
        viewSeemoreTvlinecount = view.findViewById(R.id.view_seemore_tvlinecount)
        initListener()
    }

    private fun initListener() {
        viewSeemoreTvSeemore?.setOnClickListener {
            if (mIsShowAll) {
                viewSeemoreTvcontent?.maxLines = 3
                viewSeemoreTvSeemore?.text = "S07M02_04_055".toLocalString()
            } else {
                viewSeemoreTvcontent?.maxLines = 20
                viewSeemoreTvSeemore?.text = "S07M02_04_054".toLocalString()
            }
            mIsShowAll = !mIsShowAll
        }
        // Deferred until after the view is queued, so lineCount comes from laid-out text; the !!
        // throws if the line-count view is absent.
        post {
            if (viewSeemoreTvlinecount?.lineCount!! > 3) {
                viewSeemoreTvSeemore?.visibility = View.VISIBLE
            } else {
                viewSeemoreTvSeemore?.visibility = View.GONE
            }
        }
    }

    /**
     * 初始化内容
     */
    fun setText(title: String) {
        viewSeemoreTvcontent?.text = title
        viewSeemoreTvlinecount?.text = title
        viewSeemoreTvSeemore?.text = "S07M02_04_055".toLocalString()
        viewSeemoreTvcontent?.maxLines = 3
        mIsShowAll = false
        // Read synchronously, so lineCount reflects that view's latest layout rather than a fresh
        // measure of the new text.
        if (viewSeemoreTvlinecount?.lineCount!! > 3) {
            viewSeemoreTvSeemore?.visibility = View.VISIBLE
        } else {
            viewSeemoreTvSeemore?.visibility = View.GONE
        }
    }
}
