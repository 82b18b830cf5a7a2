package com.cyvidex.selectpic.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Shows a local picture, or one downloaded from a URL first, in an ImageView off the main thread.
 */
public class ImageLoader {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param loadingView hidden once the picture is shown
     * @param filePath    where a remote picture is saved before decoding
     * @param path        local file path when isLocal, else the picture's URL
     */
    public void showImage(final ImageView imageView, final View loadingView, final String filePath,
                          final String path, final int width, final int height, final boolean isLocal) {
        // One new thread per call, with no cancelling. When calls overlap on one ImageView, the
        // last to finish sets the picture.
        new Thread() {
            public void run() {
                String localPath = path;
                if (!isLocal) {
                    // A failed download leaves localPath null. The decode then gives null, and
                    // only the loading view is hidden.
                    localPath = download(path, filePath);
                }
                final Bitmap bitmap = SelectPicUtils.compressBitmapAndRotate(localPath, width, height);
                // Views may only be touched on the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                        // Hidden even when nothing could be shown, so the loading view never stays
                        // up.
                        loadingView.setVisibility(View.GONE);
                    }
                });
            }
        }.start();
    }

    private static String download(String url, String filePath) {
        File file = new File(filePath);
        // filePath needs a parent directory, since getParentFile is null for a bare name.
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return filePath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
