/*
 * Shows a list of strings one at a time in a ViewFlipper that slides each line in from the bottom
 * and out at the top. Construction inflates the layout and starts flipping at once, before any
 * lines exist. setTextArraysAndClickListener stores the list and listener, then hands them to
 * initMarqueeTextView, which rebuilds the flipper's children. releaseResources stops flipping,
 * drops the children and nulls both view references, so a later call with a non-empty list would
 * fail on viewFlipper!!.
 */
package com.cyvidex.home.widget.marquee

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ViewFlipper
import com.cyvidex.home.R

class MarqueeTextView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private var mContext: Context
    private var marqueeTextView: View? = null
    private var viewFlipper: ViewFlipper? = null
    private var textArrays: List<String> = ArrayList()
    private var marqueeTextViewClickListener: MarqueeTextViewClickListener? = null

    constructor(context: Context) : this(context, null)

    init {
        mContext = context
        initBasicView()
    }

    fun initBasicView() {
        marqueeTextView = LayoutInflater.from(mContext)
            .inflate(R.layout.home_marquee_textview_layout, null)
        addView(marqueeTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        viewFlipper = marqueeTextView?.findViewById<View>(R.id.viewFlipper) as ViewFlipper
        viewFlipper?.inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom)
        viewFlipper?.outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top)
        viewFlipper?.startFlipping()
    }


    fun initMarqueeTextView(
        textArrays: ArrayList<String>,
        presentListener: MarqueeTextViewClickListener?
    ) {
        // An empty list returns early and leaves any lines already in the flipper in place.
        if (textArrays.size == 0) {
            return
        }
        viewFlipper!!.removeAllViews()
        for (i in 0 until textArrays.size) {
            val textView = AlwaysMarqueeTextView(mContext)
            // A TextView's marquee only scrolls while the view is focused or selected, so each
            // line requests focus below; this large repeat limit keeps it scrolling effectively
            // without end.
            textView.setMarqueeRepeatLimit(Int.MAX_VALUE)
            textView.setSingleLine(true)
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE)
            textView.setText(textArrays[i])
            textView.setFocusable(true)
            textView.setFocusableInTouchMode(true)
            textView.requestFocus()
            textView.requestFocusFromTouch()
            // Every line shares this one listener, which receives the view of the line that was
            // clicked.
            textView.setOnClickListener(presentListener)

            viewFlipper!!.addView(
                textView, LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    fun releaseResources() {
        if (marqueeTextView != null) {
            viewFlipper?.let {
                it.stopFlipping()
                it.removeAllViews()
                viewFlipper = null
            }
            marqueeTextView = null
        }
    }
    fun setTextArraysAndClickListener(
        textArrays: ArrayList<String>,
        marqueeTextViewClickListener:
        MarqueeTextViewClickListener?
    ) {
        this.textArrays = textArrays
        this.marqueeTextViewClickListener = marqueeTextViewClickListener
        initMarqueeTextView(textArrays, marqueeTextViewClickListener)

    }
}
