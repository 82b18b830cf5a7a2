/*
 * Forwards fluent calls to a wrapped Picasso RequestCreator and returns itself, so options chain
 * until into starts the load into an ImageView.
 */
package com.cyvidex.imageloader;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class ImageRequestCreator {

    /**
     * Set through setCreator, which ImageLoader calls right after construction; every other method
     * dereferences it, so setCreator must come first.
     */
    private RequestCreator creator;

    public ImageRequestCreator centerCrop() {
        creator.centerCrop();
        return this;
    }

    public ImageRequestCreator error(int errorResId) {
        creator.error(errorResId);
        return this;
    }

    /**
     * Ends the chain: it returns nothing, so every option must be applied before this call.
     */
    public void into(ImageView target) {
        creator.into(target);
    }

    public ImageRequestCreator placeholder(int placeholderResId) {
        creator.placeholder(placeholderResId);
        return this;
    }

    public ImageRequestCreator resize(int targetWidth, int targetHeight) {
        creator.resize(targetWidth, targetHeight);
        return this;
    }

    public ImageRequestCreator resizeDimen(int targetWidthResId, int targetHeightResId) {
        creator.resizeDimen(targetWidthResId, targetHeightResId);
        return this;
    }

    public ImageRequestCreator tag(Object tag) {
        creator.tag(tag);
        return this;
    }

    public ImageRequestCreator setCreator(RequestCreator creator) {
        this.creator = creator;
        return this;
    }

}
