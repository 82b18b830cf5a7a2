package com.cyvidex.core.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

class HeaderTitleBehavior constructor(
    context: Context? = null,
    attributeSet: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attributeSet) {

    private var deltaY = 0f

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {

        Log.i("Behavior", "dependency=$dependency")

        // Every LinearLayout sibling counts as a dependency, not one specific view.
        return dependency is LinearLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {

        // The first gap between the dependency's top and the child's height becomes the scale. If
        // it stays 0f, the child is left as it is until a later change.
        if (deltaY == 0f){
            deltaY = dependency.y - child.height
        }
        if (deltaY == 0f) return false

        Log.i("Behavior", "deltaY=$deltaY")

        val yy= dependency.y - child.height

        // Moves the child up in proportion to the remaining gap, clamped at 0. For example, deltaY
        // = 100, gap 50, height 40 gives translationY = -20.
        child.translationY = -((if (yy < 0) 0f else yy) / deltaY) * child.height

        return true

    }


}
