package com.cyvidex.core.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File

/**
 * Loads the url cropped to a circle; the placeholder shows while loading and when it fails.
 */
fun ImageView.loadCircle(url: String?, @DrawableRes placeholder: Int) {
    // With no fallback set, a null url ends in the error drawable, which is the placeholder here
    // too.
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .circleCrop()
        .into(this)
}

/**
 * Loads a local picture centre-cropped with rounded corners.
 */
fun ImageView.loadRoundedCornersWithFile(file: File) {
    // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image. 8.dp uses
    // the system density.
    Glide.with(this)
        .load(file)
        .transform(CenterCrop(), RoundedCorners(8.dp))
        .into(this)
}
