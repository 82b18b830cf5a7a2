/*
 * Lets an Activity or Fragment get an image, either from the gallery or by taking a photo, and
 * reports it to an OnSelectPicCallback as a Uri plus a local file path. showPicDialog opens a
 * dialog whose choices call goToGallery or takePhoto. Each of these starts an external activity
 * with request code 1002 or 1001, and the host must forward its own onActivityResult here so the
 * result can be resolved. Gallery content is copied into the app cache dir, while camera shots are
 * written under a "selectpic/camera/" folder whose path is kept in temp_path between the two
 * calls.
 */
package com.cyvidex.selectpic;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.cyvidex.selectpic.exception.OpenAlbumException;
import com.cyvidex.selectpic.utils.FileProviderUtils;
import com.cyvidex.selectpic.utils.IntentUtils;
import com.cyvidex.selectpic.utils.SelectPicUtils;
import com.cyvidex.selectpic.view.SelectPicDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class SelectPicManager {
    private final Activity  context;
    /**
     * Null when built from an Activity; when set, activities are started through the fragment so
     * the fragment's own onActivityResult receives the result.
     */
    private       Fragment  fragment;
    private final String    uploadDir;
    private final String    uploadCamera;
    private       SelectPicDialog  dialog;
    private OnSelectPicCallback callback;
    /**
     * Absolute path of the file the last takePhoto asked the camera to fill; onActivityResult
     * reads it back for request code 1001, and it stays empty until a photo is started.
     */
    private       String            temp_path = "";

    private void initPictureDialog() {
        dialog = new SelectPicDialog(context, R.style.selectpic_MyDialogStyle);
        dialog.setSelectImgListener(new SelectPicDialog.SelectImgListener() {
            @Override
            public void oClick(int position) {
                // Position 0 only closes the dialog, 1 opens the gallery and 2 the camera; any
                // other value does nothing.
                switch (position) {
                    case 0:
                        dialog.dismiss();
                        break;
                    case 1:
                        goToGallery();
                        break;
                    case 2:
                        takePhoto();
                        break;
                }

            }
        });
    }

    private File uriToFileApiQ(Uri uri, Context context) {
        File file = null;
        //android10以上转换
        if (uri == null) {
            return file;
        }
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = context.getContentResolver();

            // The additions are numeric before "." is appended, so the name is a single number:
            // millis plus a random value rounded into 1000..2000. For example 5000 + 1500 with an
            // image/jpeg Uri gives "6500.jpg".
            String displayName = System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000) + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));

            try {
                InputStream is = contentResolver.openInputStream(uri);
                File cache = new File(context.getCacheDir().getAbsolutePath(), displayName);
                FileOutputStream fos = new FileOutputStream(cache);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, length);
                }
                // Assigned only after the whole stream has been copied, so a failed read leaves
                // the result null.
                file = cache;
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public SelectPicManager(Activity context) {
        this.uploadDir = SelectPicUtils.getExternalCacheDir(context).getAbsolutePath() + "/selectpic/";
        this.uploadCamera = uploadDir + "camera/";
        this.context = context;
        initPictureDialog();
    }

    public SelectPicManager(Fragment fragment) {
        // The Fragment's Activity supplies the context for the directories, the dialog and
        // FileProvider, so the fragment should already be attached when this runs.
        this.context = fragment.getActivity();
        this.fragment = fragment;
        this.uploadDir = SelectPicUtils.getExternalCacheDir(context).getAbsolutePath() + "/selectpic/";
        this.uploadCamera = uploadDir + "camera/";
        initPictureDialog();
    }


    public void destroy() {
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        // Removes the camera photos under uploadDir; gallery copies in the app cache dir are not
        // touched.
        SelectPicUtils.deleteDir(uploadDir);
    }


    public void goToGallery() {
        try {
            if (fragment == null) {
                IntentUtils.goToGallery(context, 1002);
            } else {
                IntentUtils.goToGallery(fragment, 1002);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(new OpenAlbumException(e));
            }
        }

        dialog.dismiss();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1002 is the gallery result, and its Uri comes from data, which is why data
        // must be non-null here.
        if (data != null && requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            Uri mImageCaptureUri = data.getData();
            File file = uriToFileApiQ(mImageCaptureUri, context);
            if (file != null && file.exists()) {
                callback.onSelectPic(mImageCaptureUri, file.getAbsolutePath());
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            File file = new File(temp_path);
            if (file.exists()) {
                Uri mImageCaptureUri = Uri.fromFile(file);
                callback.onSelectPic(mImageCaptureUri, temp_path);
            }
        }
    }


    /**
     * Returns this so the call can be chained after the constructor.
     */
    public SelectPicManager setOnSelectPicCallback(OnSelectPicCallback callback) {
        this.callback = callback;
        return this;
    }

    public void showPicDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void takePhoto() {
        File dir = new File(uploadCamera);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A random UUID name keeps each shot from overwriting an earlier one in the camera folder.
        File saveFile = new File(dir, UUID.randomUUID().toString() + (".jpg"));
        temp_path = saveFile.getAbsolutePath();
        Uri imageUri; //新建图片存储路径的Uri
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(context.getApplicationContext(), FileProviderUtils.getAuthorities(context), saveFile);
        } else {
            imageUri = Uri.fromFile(saveFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("camerasensortype", 2); // 摄像头类型
        intent.putExtra("autofocus", true); // 自动对焦
        intent.putExtra("fullScreen", false); // 不全屏
        intent.putExtra("showActionIcons", false);
        //将拍照结果保存至imageUri中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        //调用相机拍照
        try {
            if (fragment == null) {
                context.startActivityForResult(intent, 1001);
            } else {
                fragment.startActivityForResult(intent, 1001);
            }
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
        dialog.dismiss();

    }

    /**
     * onError receives launch failures, and onSelectPic receives the source Uri together with the
     * absolute path of a readable local file.
     */
    public interface OnSelectPicCallback {
        void onError(Exception e);

        void onSelectPic(Uri sourcePath, String targetPath);
    }

}
