package com.cyvidex.datareview.ui

/**
 * What the picker offers for a slot: an image (camera or gallery), or a file as well (documents).
 */
enum class UploadType {
    IMAGE,
    /**
     * The only type whose picker accepts documents besides images.
     */
    FILE,
}
