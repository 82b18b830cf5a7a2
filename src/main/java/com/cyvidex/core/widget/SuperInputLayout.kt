/*
 * Builds a single-line input field widget. The constructor reads styled attributes into private
 * fields, inflates a child layout, finds its prefix, edit text, eye, indicator icon, send button
 * and error views, and then wires listeners whose behaviour depends on those fields. The public
 * properties pass each write to the matching child view and also store it, while inputText and
 * send read back from the views. Focus and text changes drive the background and the visibility of
 * the indicator and eye icons. User events reach callers through the nullable lambda properties,
 * which are read when the event fires, so they can be set after construction.
 */
package com.cyvidex.core.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvidex.core.R

/**
 * Attribute values come only from the SuperInputLayout styleable. defStyleAttr goes to
 * LinearLayout, but obtainStyledAttributes is called with 0 for both default style arguments, so
 * no theme style feeds these fields.
 */
class SuperInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    // 输入框类型
    var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            // Writes straight to the EditText, so setting this after construction replaces the
            // password type chosen by setPasswordInputType until the eye icon is tapped again.
            etInput?.inputType = value
            field = value
        }
    // 输入框前缀文本
    var prefix: String = ""
        set(value) {
            tvPrefix?.text = value
            field = value
        }
    // 输入框提示文本
    var inputHint: String = ""
        set(value) {
            etInput?.hint = value
            field = value
        }
    // 输入框文本
    var inputText: String = ""
        get(): String = etInput?.text?.toString().orEmpty()
        set(value) {
            // The getter reads the EditText, so this stored field is never returned. setText also
            // fires the TextWatcher below, which updates icon visibility and calls
            // afterTextChanged.
            etInput?.setText(value)
            field = value
        }
    // 发送文本
    var send: String = ""
        get(): String = tvSend?.text?.toString().orEmpty()
        set(value) {
            // As with inputText, the getter ignores the field and returns the TextView's current
            // text, or an empty string if the view is missing.
            tvSend?.text = value
            field = value
        }
    // 发送按钮是否可操作
    var sendEnabled: Boolean = true
        set(value) {
            // Only changes the enabled state of the send view; its click listener is attached in
            // init only when needSeedButton is true.
            tvSend?.isEnabled = value
            field = value
        }
    // 图标类型
    private var indicatorIconType: IndicatorIconType = IndicatorIconType.CUSTOM
    // 图标资源
    private var indicatorIcon: Int = -1
    // 默认背景资源
    private var backgroundNor: Int = R.drawable.bg_super_input_nor
    // 选中背景资源
    private var backgroundSel: Int = R.drawable.bg_super_input_sel
    // 错误背景资源
    private var backgroundError: Int = R.drawable.bg_super_input_error
    // 禁用背景资源
    private var backgroundDisabled: Int = R.drawable.bg_super_input_disabled
    // 是否可编辑
    private var editEnabled: Boolean = true
    // 是否需要密码显示类型切换
    private var needEyeIcon: Boolean = false
    // 是否需要发送按钮
    private var needSeedButton: Boolean = false
    // 布局根视图
    private var superInputLayout: View? = null
    // 整体布局容器
    private var llInput: LinearLayout? = null
    // 输入框前缀
    private var tvPrefix: TextView? = null
    // 输入框
    private var etInput: EditText? = null
    // 密码显示/隐藏切换
    private var ivEye: ImageView? = null
    // 图标
    private var ivIndicatorIcon: ImageView? = null
    // 发送按钮
    private var tvSend: TextView? = null
    // 错误显示
    private var tvError: TextView? = null
    // 获焦状态标识
    private var hasFocus: Boolean = false
    // 密码显示标识
    private var isPlainText: Boolean = false
    // 输入区域点击监听
    var onInputClick: ((indicatorIconType: IndicatorIconType?) -> Unit)? = null
    // 图标点击监听
    var onIndicatorIconClick: ((indicatorIconType: IndicatorIconType?) -> Unit)? = null
    // 获焦监听
    var onFocusChanged: ((isFocus: Boolean) -> Unit)? = null
    // 输入文本改变监听
    var afterTextChanged: ((editable: Editable?) -> Unit)? = null
    // 发送按钮监听
    var onSendClick: (() -> Unit)? = null
    init {
        // Each attribute is read only when present, so absent ones keep the field defaults.
        // backgroundDisabled has no attribute here and keeps its default drawable.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SuperInputLayout,
            0,
            0
        ).apply {
            if (hasValue(R.styleable.SuperInputLayout_sil_indicator_icon_type)) {
                getInt(R.styleable.SuperInputLayout_sil_indicator_icon_type, indicatorIconType.ordinal).let {
                    // The attribute integer is used as an ordinal: 0 is CLEAR, 1 DOWN_ARROW, 2
                    // CUSTOM. Any other value makes the array index throw.
                    indicatorIconType = IndicatorIconType.values()[it]
                }
            }
            if (hasValue(R.styleable.SuperInputLayout_sil_indicator_icon)) {
                // -1 means no icon; the CUSTOM branch below sets an image only when this is not
                // -1.
                indicatorIcon =  getResourceId(R.styleable.SuperInputLayout_sil_indicator_icon, -1)
            }
            if (hasValue(R.styleable.SuperInputLayout_sil_need_eye_icon)) {
                needEyeIcon =  getBoolean(R.styleable.SuperInputLayout_sil_need_eye_icon, needEyeIcon)
            }
            if (hasValue(R.styleable.SuperInputLayout_sil_need_send_button)) {
                needSeedButton =  getBoolean(R.styleable.SuperInputLayout_sil_need_send_button, needSeedButton)
            }
            if (hasValue(R.styleable.SuperInputLayout_sil_background_nor)) {
                backgroundNor =  getResourceId(R.styleable.SuperInputLayout_sil_background_nor, backgroundNor)
            }
            if (hasValue(R.styleable.SuperInputLayout_sil_background_sel)) {
                backgroundSel =  getResourceId(R.styleable.SuperInputLayout_sil_background_sel, backgroundSel)
            }
            if (hasValue(R.styleable.SuperInputLayout_sil_background_error)) {
                backgroundError =  getResourceId(R.styleable.SuperInputLayout_sil_background_error, backgroundError)
            }
            if (hasValue(R.styleable.SuperInputLayout_sil_edit_enabled)) {
                editEnabled =  getBoolean(R.styleable.SuperInputLayout_sil_edit_enabled, editEnabled)
            }
            // Recycling hands the TypedArray back, so no attribute may be read from it after this.
            recycle()
        }
        orientation = HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Inflated with attachToRoot false so the root view is returned with its layout params,
        // then added explicitly once the child lookups are done.
        superInputLayout = LayoutInflater.from(context).inflate(
            R.layout.layout_super_input,
            this,
            false
        )
        llInput = superInputLayout?.findViewById(R.id.ll_input)
        tvPrefix = superInputLayout?.findViewById(R.id.tv_prefix)
        etInput = superInputLayout?.findViewById(R.id.et_input)
        ivEye = superInputLayout?.findViewById(R.id.iv_eye)
        ivIndicatorIcon = superInputLayout?.findViewById(R.id.iv_indicator_icon)
        tvSend = superInputLayout?.findViewById(R.id.tv_send)
        tvError = superInputLayout?.findViewById(R.id.tv_error)
        addView(superInputLayout)
        // 获焦监听
        etInput?.setOnFocusChangeListener { view, focused ->
            hasFocus = focused
            if (focused) {
                // 选中状态
                llInput?.setBackgroundResource(backgroundSel)
            } else {
                // 默认状态
                llInput?.setBackgroundResource(backgroundNor)
            }
            // For CLEAR the icon shows only while focused with non-empty text. For example, losing
            // focus with "abc" typed hides it, and regaining focus shows it again.
            if (indicatorIconType == IndicatorIconType.CLEAR) {
                if (focused && (etInput?.text?.length ?: 0) > 0) {
                    ivIndicatorIcon?.visibility = View.VISIBLE
                } else {
                    ivIndicatorIcon?.visibility = View.GONE
                }
            }
            // Called after the background and icon updates, so the callback sees the new state.
            onFocusChanged?.invoke(focused)
        }
        // emoji过滤
        etInput?.filters = arrayOf(EmojiInputFilter())
        // 右边图标逻辑
        if (indicatorIconType == IndicatorIconType.CLEAR) {
            // CLEAR starts hidden; the focus listener and the TextWatcher reveal it later.
            ivIndicatorIcon?.visibility = View.GONE
            ivIndicatorIcon?.setImageResource(R.drawable.ic_clear)
        } else if(indicatorIconType == IndicatorIconType.DOWN_ARROW) {
            // DOWN_ARROW and CUSTOM icons keep the layout's visibility here. The TextWatcher makes
            // them visible once text is present but never hides them again.
            ivIndicatorIcon?.setImageResource(R.drawable.ic_down_arrow)
        } else if(indicatorIconType == IndicatorIconType.CUSTOM) {
            if (indicatorIcon != -1) {
                ivIndicatorIcon?.setImageResource(indicatorIcon)
            }
        }
        // 眼睛图标逻辑
        if (needEyeIcon) {
            // isPlainText starts false, so the password starts hidden and the eye shows the off
            // image until it is tapped.
            if (etInput?.text.isNullOrEmpty()) {
                ivEye?.visibility = View.GONE
            }
            setPasswordInputType()
        } else {
            ivEye?.visibility = View.GONE
        }
        // 眼睛图标点击切换密码显示
        ivEye?.setOnClickListener {
            // Each tap flips between the two password variations, and setPasswordInputType
            // rewrites the whole input type.
            isPlainText = !isPlainText
            setPasswordInputType()
        }
        // 设置可编辑
        etInput?.isEnabled = editEnabled
        // A DOWN_ARROW field keeps its normal background even when not editable, while every other
        // type switches to the disabled drawable.
        if (!editEnabled && indicatorIconType != IndicatorIconType.DOWN_ARROW) {
            llInput?.setBackgroundResource(backgroundDisabled)
        }
        // 输入文本改变监听
        etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text hides the CLEAR icon and the eye; the other indicator types are left
                // as they are.
                if (s.isNullOrEmpty()) {
                    if (indicatorIconType == IndicatorIconType.CLEAR) {
                        ivIndicatorIcon?.visibility = View.GONE
                    }
                    if (needEyeIcon) {
                        ivEye?.visibility = View.GONE
                    }
                } else {
                    if (indicatorIconType == IndicatorIconType.CLEAR) {
                        // Setting inputText from code while unfocused lands here and keeps the
                        // CLEAR icon hidden.
                        if (hasFocus) {
                            ivIndicatorIcon?.visibility = View.VISIBLE
                        } else {
                            ivIndicatorIcon?.visibility = View.GONE
                        }
                    } else {
                        ivIndicatorIcon?.visibility = View.VISIBLE
                    }
                    if (needEyeIcon) {
                        ivEye?.visibility = View.VISIBLE
                    }
                }
                // Runs for every change, including setText from the inputText setter and from the
                // clear icon.
                afterTextChanged?.invoke(s)
            }
        })
        // 右边图标点击监听
        ivIndicatorIcon?.setOnClickListener {
            when(indicatorIconType) {
                // Clearing goes through setText, so the TextWatcher hides the icon and the eye
                // before onIndicatorIconClick runs.
                IndicatorIconType.CLEAR -> etInput?.setText("")
                else -> {}
            }
            onIndicatorIconClick?.invoke(indicatorIconType)
        }
        // 发送按钮监听
        if (needSeedButton) {
            tvSend?.visibility = View.VISIBLE
            tvSend?.setOnClickListener {
                onSendClick?.invoke()
            }
        } else {
            tvSend?.visibility = View.GONE
        }
    }

    // The fields above under their Java accessor names, the form the screens call them in
    @JvmName("inputTypeOf") fun setInputType(value: Int) { inputType = value }
    @JvmName("prefixOf") fun setPrefix(value: String) { prefix = value }
    @JvmName("inputHintOf") fun setInputHint(value: String) { inputHint = value }
    /**
     * The getter and setter share one JVM name but take different parameters, so Java sees two
     * overloads of inputTextOf.
     */
    @JvmName("inputTextOf") fun getInputText(): String = inputText
    @JvmName("inputTextOf") fun setInputText(value: String) { inputText = value }
    @JvmName("sendOf") fun setSend(value: String) { send = value }
    @JvmName("sendEnabledOf") fun setSendEnabled(value: Boolean) { sendEnabled = value }
    @JvmName("onInputClickOf") fun setOnInputClick(value: ((indicatorIconType: IndicatorIconType?) -> Unit)?) { onInputClick = value }
    @JvmName("onIndicatorIconClickOf") fun setOnIndicatorIconClick(value: ((indicatorIconType: IndicatorIconType?) -> Unit)?) { onIndicatorIconClick = value }
    @JvmName("afterTextChangedOf") fun setAfterTextChanged(value: ((editable: Editable?) -> Unit)?) { afterTextChanged = value }
    @JvmName("onSendClickOf") fun setOnSendClick(value: (() -> Unit)?) { onSendClick = value }

    // 输入框清除焦点
    fun clearInputFocus() {
        // If the field was focused, this runs the focus listener above, which restores the normal
        // background and hides a CLEAR icon.
        etInput?.clearFocus()
    }

    // 输入框点击
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Fires on each ACTION_DOWN anywhere in this layout, before any child handles it, and
        // passes the current indicator type.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (onInputClick != null) {
                if (onInputClick != null) {
                    onInputClick?.invoke(indicatorIconType)
                }
            }
        }
        // Returning the superclass result leaves the touch to the children, so the EditText and
        // icons still get their own clicks.
        return super.onInterceptTouchEvent(ev)
    }

    // 设置错误提示语
    fun setError(msg: String?) {
        // Null or empty hides the error view; the old message stays in it while hidden.
        if (msg.isNullOrEmpty()) {
            tvError?.visibility = View.GONE
        } else {
            tvError?.visibility = View.VISIBLE
            tvError?.text = msg
        }
    }

    // tvPrefix显示隐藏
    fun setTvPrefix(isShow: Boolean) {
        tvPrefix?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    // ui状态展示
    fun showErrorUi(showError: Boolean) {
        // Error wins over focus, and focus wins over the normal state, so showErrorUi(false) while
        // focused gives the selected background. The next focus change replaces an error
        // background.
        if (showError) {
            llInput?.setBackgroundResource(backgroundError)
        } else if (hasFocus) {
            llInput?.setBackgroundResource(backgroundSel)
        } else {
            llInput?.setBackgroundResource(backgroundNor)
        }
    }
    /**
     * 眼睛图标, 设置密码输入类型
     */
    private fun setPasswordInputType() {
        if (!isPlainText) {
            etInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Puts the cursor back at the end of the text after the type change.
            etInput?.text?.length?.let { etInput?.setSelection(it) }
            ivEye?.setImageResource(R.drawable.ic_eye_off)
        } else {
            // Showing the password keeps TYPE_CLASS_TEXT, like the hidden branch above, so the
            // resulting type is the hidden type with one flag swapped.
            etInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            etInput?.text?.length?.let { etInput?.setSelection(it) }
            ivEye?.setImageResource(R.drawable.ic_eye_on)
        }
    }

    /**
     * Constants are matched to the sil_indicator_icon_type attribute by ordinal, so reordering or
     * inserting one changes what existing layouts select.
     */
    enum class IndicatorIconType {
        CLEAR,
        DOWN_ARROW,
        CUSTOM
    }
}
