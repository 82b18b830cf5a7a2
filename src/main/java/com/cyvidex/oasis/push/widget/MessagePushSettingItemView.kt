/*
 * A RelativeLayout row that inflates layout_message_push_setting, takes its titles, checked state
 * and enabled state from XML attributes, and reports clicks on the switch or on viewClick to a
 * single SwitchButtonOnclick. The open field mirrors the switch. setOpen pushes a value into
 * sbCode, and both click listeners copy sbCode's state back into open before calling the listener.
 * Setters write through the binding made in init and return the view so calls can be chained;
 * setSwitchButtonOnclick returns nothing and so ends a chain.
 */
package com.cyvidex.oasis.push.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.cyvidex.oasis.push.R
import com.cyvidex.oasis.push.databinding.LayoutMessagePushSettingBinding

class MessagePushSettingItemView
@JvmOverloads
constructor(mContext: Context, set: AttributeSet?) : RelativeLayout(mContext, set) {
    // Declared above init, so this null initializer runs first and the binding init assigns is
    // kept; a field with an initializer moved below init would overwrite what init set.
    private var viewDataBinding: LayoutMessagePushSettingBinding? = null
    private var title: String? = null
    private var titleSecond: String? = null
    private var open = false
    private var onSwitchClick: SwitchButtonOnclick? = null
    private var clickAble = true
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(event)
    }

    // Consumes every touch that reaches this view itself, so none goes back to the parent.
    override fun onTouchEvent(event: MotionEvent?) = true

    fun setTitle(title: String): MessagePushSettingItemView {
        this.title = title
        viewDataBinding?.tvTitle?.text = title
        return this
    }

    fun setSecondTitle(titleSecond: String): MessagePushSettingItemView {
        this.titleSecond = titleSecond
        viewDataBinding?.tvTitleSecond?.text = titleSecond
        return this
    }

    fun setSecondTitleVisible(visible: Boolean): MessagePushSettingItemView {
        viewDataBinding?.tvTitleSecond?.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }


    fun getOpen(): Boolean = open

    fun setOpen(open: Boolean): MessagePushSettingItemView {
        this.open = open
        viewDataBinding?.sbCode?.isChecked = open
        return this
    }

    fun interface SwitchButtonOnclick {
        fun onSwitchClick()
    }

    fun setSwitchButtonOnclick(onSwitchClick: SwitchButtonOnclick?) {
        this.onSwitchClick = onSwitchClick
    }

    // The back drawable follows open as it is at this call, and setOpen does not redo it, so call
    // setOpen first: from a false start, setOpen(true).setClickAble(false) gives the checked
    // drawable while the reverse order leaves the unchecked one.
    fun setClickAble(clickAble: Boolean): MessagePushSettingItemView {
        this.clickAble = clickAble
        viewDataBinding?.sbCode?.isEnabled = clickAble
        viewDataBinding?.viewClick?.setClickable(clickAble)
        if (open) {
            viewDataBinding?.sbCode?.setBackDrawableRes(R.drawable.flyme_back_drawable)
        } else {
            viewDataBinding?.sbCode?.setBackDrawableRes(R.drawable.flyme_back_drawable_unchecked)
        }
        return this
    }

    init {
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_message_push_setting, this, true)
        viewDataBinding = LayoutMessagePushSettingBinding.bind(view)
        // Texts, switch state and both click listeners are set only in this branch, so a view made
        // with a null AttributeSet keeps layout defaults and never calls onSwitchClick.
        if (null != set) {
            val attributes = context.obtainStyledAttributes(set, R.styleable.MessagePushSettingItemView)
            clickAble = attributes.getBoolean(R.styleable.MessagePushSettingItemView_mps_clickable, true)
            open = attributes.getBoolean(R.styleable.MessagePushSettingItemView_mps_check, false)
            title = attributes.getString(R.styleable.MessagePushSettingItemView_mps_title)
            titleSecond = attributes.getString(R.styleable.MessagePushSettingItemView_mps_title_second)
            viewDataBinding?.tvTitle?.text = title
            viewDataBinding?.tvTitleSecond?.text = titleSecond
            // the second title is hidden only when it is present but blank
            val second = titleSecond
            viewDataBinding?.tvTitleSecond?.visibility =
                    if (second == null || !second.isBlank()) View.VISIBLE else View.GONE
            viewDataBinding?.sbCode?.isEnabled = clickAble
            viewDataBinding?.sbCode?.isChecked = open
            viewDataBinding?.sbCode?.setOnClickListener(OnClickListener {
                open = viewDataBinding?.sbCode?.isChecked ?: false
                onSwitchClick?.onSwitchClick()
            })
            // Leaves sbCode unchanged and copies its current state into open before notifying.
            viewDataBinding?.viewClick?.setOnClickListener {
                open = viewDataBinding?.sbCode?.isChecked ?: false
                onSwitchClick?.onSwitchClick()
            }
        }
    }
}
