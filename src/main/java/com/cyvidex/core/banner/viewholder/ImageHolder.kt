/*
 * Holds a banner page's view cast to ImageView; any other view type throws ClassCastException.
 */
package com.cyvidex.core.banner.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    var imageView: ImageView = view as ImageView
}
