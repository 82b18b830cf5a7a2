package com.cyvidex.oasis.push.adapter.listener

import com.cyvidex.oasis.api.message.model.MessageResponse

/**
 * Message adapter click events
 */
interface MessageOnClickListener {
    /**
     * Left button click event
     */
    fun onLeftClick(
        position: Int,
        messageResponse: MessageResponse,
    )

    /**
     * Right button click event
     */
    fun onRightClick(position: Int)

    /**
     * Item click event
     */
    fun onClickItem(position: Int)
}
