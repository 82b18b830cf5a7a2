/*
 * Drives a picture grid whose cells are the picked images plus one trailing add cell, holding the
 * picks as a list of PicBean entries. Images come from an album picker (request 1002), the camera
 * (1001) or a preview/delete screen (1003), and all three results arrive only when the host
 * forwards its onActivityResult here. Most changes to the list call notifyDataSetChanged and then
 * the update listener with the new count. getView builds each cell in code and decodes a thumbnail
 * at item size on every bind, while the two upload getters process the list on a worker thread and
 * deliver on the main thread.
 */
package com.cyvidex.selectpic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.cyvidex.selectpic.bean.PicBean;
import com.cyvidex.selectpic.callback.UploadCompleteCallback;
import com.cyvidex.selectpic.component.album.MultiImageSelectorActivity;
import com.cyvidex.selectpic.utils.FileProviderUtils;
import com.cyvidex.selectpic.utils.SelectPicUtils;
import com.cyvidex.selectpic.view.SelectPicDeleteActivity;
import com.cyvidex.selectpic.view.SelectPicDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 图片选择适配器
 */
public class AddPicAdapter extends BaseAdapter {

    /**
     * Activity used for resources, views and starting screens; in the Fragment constructor it is
     * taken from fragment.getActivity(), so the fragment must already be attached.
     */
    private final Activity context;
    private final List<PicBean> picBeans = new ArrayList<>();
    /**
     * Root folder for upload processing and camera shots; deleteUploadCacheDir and destroy remove
     * it.
     */
    private final String mUploadDir;
    /**
     * Camera photos are written here, inside the upload root, so destroy also removes them.
     */
    private final String mUploadCamera;
    /**
     * Set by openCamera just before the camera starts and read back when the 1001 result arrives.
     */
    private String temp_path = "";// 相机拍照缓存的图片路径
    /**
     * Cap on pictures: at the cap getCount drops the add cell, and the album picker is asked only
     * for the remaining slots.
     */
    private int picture_size = 9;// 最大图片个数
    /**
     * Read only when a cell is first built in getView; recycled cells keep the shape they were
     * built with.
     */
    private boolean isItemDelete = true;
    public boolean isItemTag = false;
    private boolean isHaveSelectMethod = true;
    /**
     * Used both as the close icon's size and as the image's top and right margins, so the icon
     * overlaps the image corner.
     */
    private int closeWith, closeHeight;
    // 内部视图的尺寸
    private int itemWidth, itemHeight;
    /**
     * Null when built from an Activity; decides whether the fragment or the activity starts
     * screens, and so which onActivityResult receives the result.
     */
    private Fragment fragment;
    private SelectPicDialog dialog;
    private CharSequence itemDefaultTag;

    public AddPicAdapter(Fragment fragment, String uploadDir, boolean showTakePhoto) {
        context = fragment.getActivity();
        this.fragment = fragment;
        // A null uploadDir falls back to a selectpic folder under the external cache dir; the
        // trailing slash matters because the camera folder name is appended directly.
        if (uploadDir == null) {
            mUploadDir = SelectPicUtils.getExternalCacheDir(context).getAbsolutePath() + "/selectpic/";
        } else {
            mUploadDir = uploadDir;
        }
        mUploadCamera = mUploadDir + "camera/";
        // Dimension resources come back in pixels as floats and are truncated by the int cast.
        itemWidth = (int) context.getResources().getDimension(R.dimen.selectpic_add_item_width);
        itemHeight = (int) context.getResources().getDimension(R.dimen.selectpic_add_item_height);
        closeWith = (int) context.getResources().getDimension(R.dimen.selectpic_add_close_width);
        closeHeight = (int) context.getResources().getDimension(R.dimen.selectpic_add_close_height);
        initPictureDialog(showTakePhoto);
    }


    public AddPicAdapter(Activity c, String uploadDir, boolean showTakePhoto) {
        context = c;
        if (uploadDir == null) {
            mUploadDir = SelectPicUtils.getExternalCacheDir(context).getAbsolutePath() + "/selectpic/";
        } else {
            mUploadDir = uploadDir;
        }
        mUploadCamera = mUploadDir + "camera/";
        itemWidth = (int) context.getResources().getDimension(R.dimen.selectpic_add_item_width);
        itemHeight = (int) context.getResources().getDimension(R.dimen.selectpic_add_item_height);
        closeWith = (int) context.getResources().getDimension(R.dimen.selectpic_add_close_width);
        closeHeight = (int) context.getResources().getDimension(R.dimen.selectpic_add_close_height);
        initPictureDialog(showTakePhoto);
    }

    /**
     * Same setup as the other Activity constructor, but the dialog is built without the take-photo
     * option.
     */
    public AddPicAdapter(Activity c, String uploadDir) {
        context = c;
        if (uploadDir == null) {
            mUploadDir = SelectPicUtils.getExternalCacheDir(context).getAbsolutePath() + "/selectpic/";
        } else {
            mUploadDir = uploadDir;
        }
        mUploadCamera = mUploadDir + "camera/";
        itemWidth = (int) context.getResources().getDimension(R.dimen.selectpic_add_item_width);
        itemHeight = (int) context.getResources().getDimension(R.dimen.selectpic_add_item_height);
        closeWith = (int) context.getResources().getDimension(R.dimen.selectpic_add_close_width);
        closeHeight = (int) context.getResources().getDimension(R.dimen.selectpic_add_close_height);
        initPictureDialog(false);
    }

    /**
     * Decodes each image once only to drop paths that cannot be read; the bitmap is discarded, and
     * skipped entries are not reported.
     */
    private void addAll(List<PicBean> pathList) {
        for (PicBean bean : pathList) {
            Bitmap bitmap = SelectPicUtils.compressBitmapAndRotate(bean.getPath(), itemWidth, itemHeight);
            if (bitmap == null) {
                continue;
            } else {
                picBeans.add(bean);
            }
        }
        notifyDataSetChanged();
        if (mOnUpdateListener != null) {
            mOnUpdateListener.onUpdate(picBeans.size());
        }
    }


    /**
     * Dialog choice 0 cancels, 1 opens the album picker and 2 opens the camera; the camera branch
     * dismisses the dialog inside openCamera.
     */
    private void initPictureDialog(boolean showTakePhoto) {
        dialog = new SelectPicDialog(context, R.style.selectpic_MyDialogStyle, showTakePhoto);
        dialog.setSelectImgListener(new SelectPicDialog.SelectImgListener() {
            @Override
            public void oClick(int i) {
                switch (i) {
                    case 0:
                        dialog.dismiss();
                        break;
                    case 1:
                        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                        intent.putExtra("show_camera", false);
                        // Asks only for free slots: with a cap of 9 and 4 already picked, the
                        // picker gets 5.
                        intent.putExtra("max_select_count", picture_size - picBeans.size());
                        intent.putExtra("select_count_mode", 1);
                        if (fragment != null) {
                            fragment.startActivityForResult(intent, 1002);
                        } else {
                            context.startActivityForResult(intent, 1002);
                        }
                        dialog.dismiss();
                        break;
                    case 2:
                        openCamera();
                        break;
                }
            }
        });
    }

    /**
     * An out-of-range index is ignored rather than throwing.
     */
    private void removePic(int index) {
        if (index < picBeans.size()) {
            picBeans.remove(index);
        }
    }

    /**
     * Replaces the whole list rather than merging, so the list handed back by the preview screen
     * becomes the full selection.
     */
    private synchronized void updateAll(List<PicBean> pathList) {
        picBeans.clear();
        picBeans.addAll(pathList);
        notifyDataSetChanged();
        if (mOnUpdateListener != null) {
            mOnUpdateListener.onUpdate(picBeans.size());
        }
    }

    /**
     * 取消选择窗口
     */
    public void cancelSelectDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * 清除上传目录下的所有文件
     */
    public void deleteUploadCacheDir() {
        SelectPicUtils.deleteDir(mUploadDir);
    }

    public void destroy() {
        deleteUploadCacheDir();
    }


    /**
     * One extra cell for the add button until the cap is reached: 3 of 9 picked gives 4 cells, 9
     * of 9 gives 9.
     */
    @Override
    public int getCount() {
        if (picture_size == picBeans.size()) {
            return picBeans.size();
        }
        return picBeans.size() + 1;
    }

    /**
     * Counts only real pictures, never the add cell.
     */
    public int getFilesNum() {
        return picBeans != null ? picBeans.size() : 0;
    }

    /**
     * Items are not looked up; the position itself is returned.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取需要上传的文件集合
     */
    public void getUploadFileList(final UploadCompleteCallback<List<File>> callback) {
        // The callback always runs on the main thread, even when the list is empty, because the
        // result is posted through this handler.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                if (callback != null) {
                    callback.onSuccess((List<File>) msg.obj);
                }
            }
        };
        // A single message is filled and sent once per call; obj stays null when processing
        // throws.
        final Message msg = Message.obtain();
        if (getFilesNum() > 0) {
            new Thread() {
                public void run() {
                    try {
                        // Any exception is printed and swallowed, so the callback receives null
                        // instead of a list.
                        msg.obj = SelectPicUtils.getUploadFileList(SelectPicUtils.picBeansToPaths(picBeans), mUploadDir);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handler.sendMessage(msg);
                }
            }.start();
        } else {
            // With no pictures the callback gets null, not an empty list.
            msg.obj = null;
            handler.sendMessage(msg);
        }
    }

    /**
     * 获取需要上传的文件路径集合。
     */
    public void getUploadPaths(final UploadCompleteCallback<List<String>> callback) {
        // Same threading and null rules as getUploadFileList, but the callback receives path
        // strings.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                if (callback != null) {
                    callback.onSuccess((List<String>) msg.obj);
                }
            }
        };
        final Message msg = Message.obtain();
        if (getFilesNum() > 0) {
            new Thread() {
                public void run() {
                    try {
                        msg.obj = SelectPicUtils.getUploadPaths(SelectPicUtils.picBeansToPaths(picBeans), mUploadDir);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handler.sendMessage(msg);
                }
            }.start();
        } else {
            msg.obj = null;
            handler.sendMessage(msg);
        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // The layout is built only for a new view; a recycled view reuses its ViewHolder and only
        // its content is rebound below.
        if (view == null) {

            RelativeLayout.LayoutParams params;
            RelativeLayout relativeLayout = new RelativeLayout(context);
            LinearLayout.LayoutParams linearPrlLP = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            relativeLayout.setLayoutParams(linearPrlLP);

            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            if (isItemDelete) {
                params.setMargins(0, closeWith, closeHeight, 0);
            }
            relativeLayout.addView(imageView, params);

            ImageView closeIMG = null;
            if (isItemDelete) {
                params = new RelativeLayout.LayoutParams(closeWith, closeHeight);
                closeIMG = new ImageView(context);
                closeIMG.setScaleType(ImageView.ScaleType.FIT_XY);
                // The close icon sits at the top end corner, inside the space left free by the
                // image margins.
                params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                relativeLayout.addView(closeIMG, params);
            }

            LinearLayout linearLayout = new LinearLayout(context);
            view = linearLayout;
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.addView(relativeLayout);

            TextView textView = null;
            if (isItemTag) {
                textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                linearLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            holder = new ViewHolder(imageView, closeIMG, textView);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        // The position just past the last picture is the add cell.
        if (position == picBeans.size()) {
            if (isItemDelete) {
                // INVISIBLE rather than GONE keeps the cell's layout the same size as the picture
                // cells.
                holder.close.setVisibility(View.INVISIBLE);
            }
            // Hides the add image once the cap is reached; getCount does not normally request this
            // position at the cap.
            if (picBeans.size() == picture_size) {
                holder.image.setVisibility(View.GONE);
                holder.image.setClickable(false);
            } else {
                holder.image.setImageResource(R.drawable.selectpic_add);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A custom add listener replaces the built-in dialog; without one, the
                        // dialog opens only if a select method is enabled.
                        if (mOnClickAddListener != null) {
                            mOnClickAddListener.onClick(view);
                        } else {
                            if (isHaveSelectMethod) {
                                dialog.show();
                            }
                        }
                    }
                });
            }
            if (isItemTag) {
                holder.tvTag.setText(itemDefaultTag);
            }
        } else if (position < picBeans.size()) {
            // Ids are rewritten on every bind, so they follow the current order after removals.
            picBeans.get(position).setId(position);
            // The thumbnail is decoded from disk on each bind at item size, not cached.
            Bitmap bitmap = SelectPicUtils.compressBitmapAndRotate(picBeans.get(position).getPath(), itemWidth, itemHeight);
            if (bitmap != null) {
                holder.image.setImageBitmap(bitmap);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, SelectPicDeleteActivity.class);
                        // The whole list goes to the preview screen along with the tapped index;
                        // its 1003 result replaces the list through updateAll.
                        intent.putParcelableArrayListExtra("paths", (ArrayList<? extends Parcelable>) picBeans);
                        intent.putExtra("id", position);
                        if (fragment != null) {
                            fragment.startActivityForResult(intent, 1003);
                        } else {
                            context.startActivityForResult(intent, 1003);
                        }
                    }
                });
                if (isItemDelete) {
                    holder.close.setImageResource(R.mipmap.selectpic_close);
                    holder.close.setVisibility(View.VISIBLE);
                    holder.close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position was captured when the cell was bound; removePic ignores
                            // it if the list has since shrunk below it.
                            removePic(position);
                            notifyDataSetChanged();
                            if (mOnUpdateListener != null) {
                                mOnUpdateListener.onUpdate(picBeans.size());
                            }
                            if (mOnClickDeleteListener != null) {
                                mOnClickDeleteListener.onClick(v);
                            }
                        }
                    });
                }
            }
            if (isItemTag) {
                // A picture's own tag wins; otherwise the default tag is shown.
                if (picBeans.get(position).getTag() != null) {
                    holder.tvTag.setText(picBeans.get(position).getTag());
                } else {
                    holder.tvTag.setText(itemDefaultTag);
                }

            }
        }
        return view;
    }

    /**
     * close is null when deletion was off at build time, and tvTag is null when tags were off.
     */
    public class ViewHolder {
        ImageView image, close;
        TextView tvTag;

        public ViewHolder(ImageView image, ImageView close, TextView tvTag) {
            this.image = image;
            this.close = close;
            this.tvTag = tvTag;
        }

    }

    /**
     * 刷新图片数据列表。
     */
    public void initPics(List<String> pathList) {
        // Null input is ignored; any other list replaces the current pictures.
        if (pathList == null) {
            return;
        }
        updateAll(SelectPicUtils.pathsToPicBeans(pathList));
    }

    /**
     * The host must call this from its own onActivityResult, because all three picker screens
     * report back there.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {

                // Album results are path strings under "select_result"; they are converted to
                // beans and checked for readable images before being appended.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                List<PicBean> beanList = SelectPicUtils.pathsToPicBeans(pathList);
                if (beanList != null && beanList.size() > 0) {
                    addAll(beanList);
                }

            } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
                List<PicBean> pathList = data.getParcelableArrayListExtra("paths");
                if (pathList != null) {
                    updateAll(pathList);
                }
            }

        }

        // Checked outside the data null check because the camera image is read from temp_path, not
        // from the returned Intent.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            File file = new File(temp_path);
            if (file.exists()) {
                PicBean bean = new PicBean();
                bean.setPath(file.getAbsolutePath());
                // Decoded only to confirm the shot is a readable image; an unreadable file is
                // silently not added.
                Bitmap bitmap = SelectPicUtils.compressBitmapAndRotate(bean.getPath(), itemWidth, itemHeight);
                if (bitmap == null) {
                    return;
                } else {
                    picBeans.add(bean);
                    notifyDataSetChanged();
                    if (mOnUpdateListener != null) {
                        mOnUpdateListener.onUpdate(picBeans.size());
                    }
                }
            }
        }
    }

    /**
     * Public fields, so hosts may also assign them directly instead of calling the setters.
     */
    public OnClickAddListener mOnClickAddListener;
    public OnClickDeleteListener mOnClickDeleteListener;

    public void setOnClickAddListener(OnClickAddListener onClickAddListener) {
        mOnClickAddListener = onClickAddListener;
    }

    public void setOnClickDeleteListener(OnClickDeleteListener onClickDeleteListener) {
        mOnClickDeleteListener = onClickDeleteListener;
    }


    public interface OnClickAddListener {
        void onClick(View v);
    }

    public interface OnClickDeleteListener {
        void onClick(View v);
    }

    public OnUpdateListener mOnUpdateListener;

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        mOnUpdateListener = onUpdateListener;
    }

    public interface OnUpdateListener {
        void onUpdate(int count);
    }


    /**
     * Saves each shot to a new UUID-named jpg in the camera folder so shots never overwrite one
     * another.
     */
    public void openCamera() {
        File dir = new File(mUploadCamera);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, UUID.randomUUID().toString() + ".jpg");
        temp_path = file.getAbsolutePath();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), FileProviderUtils.getAuthorities(context), file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("camerasensortype", 2);
        intent.putExtra("autofocus", true);
        intent.putExtra("fullScreen", false);
        intent.putExtra("showActionIcons", false);
        // The camera app writes the full image to this Uri, which is why the result handler reads
        // temp_path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        if (fragment != null) {
            fragment.startActivityForResult(intent, 1001);
        } else {
            context.startActivityForResult(intent, 1001);
        }
        // Dismisses the dialog even when openCamera is called directly, outside the dialog.
        dialog.dismiss();
    }

    /**
     * Affects thumbnail decoding at once, but cell layouts only for views built afterwards.
     */
    public void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
    }

    /**
     * Does not refresh the grid; call it before the grid draws, or call notifyDataSetChanged
     * afterwards.
     */
    public void setMaxNum(int number) {
        picture_size = number;
    }

    public void setItemDelete(boolean isItemDelete) {
        this.isItemDelete = isItemDelete;
    }

    public void setDefaultItemTag(CharSequence itemTag) {
        this.itemDefaultTag = itemTag;
    }

    /**
     * Applies only to cells built after this call.
     */
    public void setCloseSize(int width, int height) {
        closeWith = width;
        closeHeight = height;
    }

    /**
     * When false, tapping the add cell and calling showSelectDialog do nothing unless an add
     * listener is set.
     */
    public void setHaveSelectMethod(boolean isHaveSelectMethod) {
        this.isHaveSelectMethod = isHaveSelectMethod;
    }

    public void showSelectDialog() {
        if (isHaveSelectMethod) {
            dialog.show();
        }

    }

    /**
     * Read when cells are built, so set it before the grid first draws.
     */
    public void setItemTag(boolean itemTag) {
        isItemTag = itemTag;
    }

}
