package com.cyvidex.oasis.push.widget.switchbutton

import android.content.Context
import android.util.AttributeSet

/**
 * The switch of a push setting row: the kyleduo SwitchButton (com.kyleduo.switchbutton:library)
 * under the name the layouts and bindings of this package use.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.kyleduo.switchbutton.SwitchButton(context, attrs, defStyleAttr)
