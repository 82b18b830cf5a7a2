package com.cyvidex.core.widget.guide

import android.view.LayoutInflater
import android.view.View
import com.cyvidex.core.databinding.LayoutLayerHomeBinding
import com.cyvidex.oasis.widget.Component

/**
 * 首页新手引导: the tips card (layout_layer_home) below the customer-service tile, right-aligned
 * with it.
 */
class SimpleComponent : Component {

    /**
     * Each call inflates a new view. The binding is not kept.
     */
    override fun getView(inflater: LayoutInflater): View =
        LayoutLayerHomeBinding.inflate(inflater).root

    /**
     * Below the anchor and aligned to its end edge, with no offset.
     */
    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM

    override fun getFitPosition(): Int = Component.FIT_END

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0
}
