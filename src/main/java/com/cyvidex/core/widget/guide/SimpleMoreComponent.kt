package com.cyvidex.core.widget.guide

import android.view.LayoutInflater
import android.view.View
import com.cyvidex.core.databinding.LayoutLayerMoreBinding
import com.cyvidex.oasis.widget.Component

/**
 * 更多页新手引导: the tips card (layout_layer_more) above the feedback entry, centred on it.
 */
class SimpleMoreComponent : Component {

    /**
     * Each call inflates a new view. The binding is not kept.
     */
    override fun getView(inflater: LayoutInflater): View =
        LayoutLayerMoreBinding.inflate(inflater).root

    /**
     * Above the anchor and centred on it, with no offset.
     */
    override fun getAnchor(): Int = Component.ANCHOR_TOP

    override fun getFitPosition(): Int = Component.FIT_CENTER

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0
}
