/*
 * Wraps Picasso's shared instance in a lazily created singleton and returns ImageRequestCreator
 * wrappers, so callers build image requests without using Picasso types directly.
 */
package com.cyvidex.imageloader;

import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageLoader {

    private final Picasso picasso;
    private static ImageLoader sImageLoader;

    private ImageLoader() {
        picasso = Picasso.get();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static ImageLoader getInstance() {
        if (sImageLoader == null) {
            synchronized (ImageLoader.class) {
                if (sImageLoader == null) {
                    sImageLoader = new ImageLoader();
                }
            }
        }
        return sImageLoader;
    }

    public ImageRequestCreator load(String path) {
        // Blank paths are passed on as null
        if (path != null && path.trim().length() == 0) {
            path = null;
        }
        return new ImageRequestCreator().setCreator(picasso.load(path));
    }

    public void pauseTag(Object tag) {
        // Pausing and resuming by tag act on the requests that were given the same tag through
        // ImageRequestCreator.tag.
        picasso.pauseTag(tag);
    }

    public void resumeTag(Object tag) {
        picasso.resumeTag(tag);
    }

    public ImageRequestCreator load(File file) {
        return new ImageRequestCreator().setCreator(picasso.load(file));
    }

}
