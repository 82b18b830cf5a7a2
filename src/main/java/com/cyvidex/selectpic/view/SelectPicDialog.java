/*
 * Shows a dialog pinned to the bottom of the window with album, camera and cancel rows, and turns
 * a tap into the code 1, 2 or 0 for the listener given to setSelectImgListener. The two-argument
 * constructor keeps the camera row; passing showTakePhoto false hides it. With no listener set,
 * any tap only dismisses the dialog; with one set, the dialog does not dismiss itself, so closing
 * it is up to the listener.
 */
package com.cyvidex.selectpic.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyvidex.selectpic.R;

/**
 * Bottom sheet with the choices album (1), camera (2) and cancel (0), reported to SelectImgListener.
 */
public class SelectPicDialog extends Dialog implements View.OnClickListener {

    private final boolean showTakePhoto;
    private SelectImgListener selectImgListener;

    public SelectPicDialog(Context context, int theme) {
        this(context, theme, true);
    }

    public SelectPicDialog(Context context, int theme, boolean showTakePhoto) {
        super(context, theme);
        this.showTakePhoto = showTakePhoto;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectpic_dialog);
        Window window = getWindow();
        // getWindow can return null, so the bottom gravity and full-width, wrap-height layout are
        // applied only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.album_tv).setOnClickListener(this);
        findViewById(R.id.cancel_tv).setOnClickListener(this);
        View camera = findViewById(R.id.camera_tv);
        camera.setOnClickListener(this);
        // GONE rather than INVISIBLE, so a hidden camera row takes no space in the sheet.
        camera.setVisibility(showTakePhoto ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (selectImgListener == null) {
            dismiss();
            return;
        }
        int id = v.getId();
        // Album maps to 1 and camera to 2; every other id, which here is the cancel row, maps to
        // 0.
        selectImgListener.oClick(id == R.id.album_tv ? 1 : id == R.id.camera_tv ? 2 : 0);
    }

    public void setSelectImgListener(SelectImgListener selectImgListener) {
        this.selectImgListener = selectImgListener;
    }

    public interface SelectImgListener {
        void oClick(int position);
    }
}
