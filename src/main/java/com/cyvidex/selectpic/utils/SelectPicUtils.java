package com.cyvidex.selectpic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.cyvidex.selectpic.bean.PicBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * File and bitmap helpers of the picture picker.
 */
public class SelectPicUtils {

    /** Longest side, in pixels, of a picture prepared for upload. */
    private static final int UPLOAD_MAX_SIDE = 1920;

    /**
     * The app's external cache directory, or its internal cache when no external storage is mounted.
     */
    public static File getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir is null when shared storage is unavailable.
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * Deletes the directory at path with everything in it.
     */
    public static void deleteDir(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // listFiles is null for a plain file or a missing path, so those are simply deleted.
        // Children go first because a directory must be empty to delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // A failed delete is not reported.
        file.delete();
    }

    /**
     * Decodes the picture at path scaled down to about width x height and turned upright by its
     * EXIF orientation; null when it cannot be decoded.
     */
    public static Bitmap compressBitmapAndRotate(String path, int width, int height) {
        // A missing path or a directory returns null before any decoding.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size while a further halving still leaves either side at or above the
        // target. Example: 4000x3000 to 1920x1920 gives 2, so it decodes at 2000x1500. A width or
        // height of 0 or less means no subsampling.
        while (width > 0 && height > 0
                && (options.outWidth / (sampleSize * 2) >= width || options.outHeight / (sampleSize * 2) >= height)) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // decodeFile ignores EXIF, so the orientation is read from the file separately.
        int degree = readPictureDegree(path);
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The result is a new bitmap. At 90 and 270 degrees width and height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static int readPictureDegree(String path) {
        try {
            // A missing tag counts as normal. Flipped and transposed orientations also map to 0,
            // so only pure rotations are undone.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // Unreadable EXIF leaves the picture as decoded.
            return 0;
        }
    }

    public static List<PicBean> pathsToPicBeans(List<String> paths) {
        List<PicBean> beans = new ArrayList<>();
        // A null list gives an empty result. picBeansToPaths has no such check and needs a
        // non-null list.
        if (paths != null) {
            for (String path : paths) {
                PicBean bean = new PicBean();
                bean.setPath(path);
                beans.add(bean);
            }
        }
        return beans;
    }

    public static List<String> picBeansToPaths(List<PicBean> beans) {
        List<String> paths = new ArrayList<>();
        for (PicBean bean : beans) {
            paths.add(bean.getPath());
        }
        return paths;
    }

    /**
     * Writes an upright JPEG copy of each picture, scaled down to about UPLOAD_MAX_SIDE pixels,
     * into uploadDir; pictures that cannot be decoded are left out.
     */
    public static List<File> getUploadFileList(List<String> paths, String uploadDir) throws IOException {
        File dir = new File(uploadDir);
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            // The bound is met only through halving, so each side stays below 3840. A
            // 3800-pixel-wide picture stays 3800, because halving would give 1900.
            Bitmap bitmap = compressBitmapAndRotate(path, UPLOAD_MAX_SIDE, UPLOAD_MAX_SIDE);
            // Undecodable paths are skipped, so result positions need not match those of paths.
            if (bitmap == null) {
                continue;
            }
            // Fresh random names, so repeated calls never overwrite earlier copies.
            File file = new File(dir, UUID.randomUUID().toString() + ".jpg");
            // A write failure ends the whole call with IOException. Files already written stay in
            // uploadDir.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            files.add(file);
        }
        return files;
    }

    /**
     * Absolute paths of the getUploadFileList files, in the same order.
     */
    public static List<String> getUploadPaths(List<String> paths, String uploadDir) throws IOException {
        List<String> result = new ArrayList<>();
        for (File file : getUploadFileList(paths, uploadDir)) {
            result.add(file.getAbsolutePath());
        }
        return result;
    }
}
