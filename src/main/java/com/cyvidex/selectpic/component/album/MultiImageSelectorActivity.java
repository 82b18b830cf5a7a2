/*
 * Has no screen of its own. On first creation it opens the system content picker for images, then
 * copies each returned content URI into a new .jpg file under "selectpic/album" in the external
 * cache dir given by SelectPicUtils. It returns the absolute paths of those copies.
 */
package com.cyvidex.selectpic.component.album;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvidex.selectpic.utils.SelectPicUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Picks up to "max_select_count" pictures ("select_count_mode" 1 = several, 0 = one) with the
 * system picker and returns their local copies as the string list "select_result".
 */
public class MultiImageSelectorActivity extends AppCompatActivity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launches only on first creation, so a recreated activity waits for the pending result
        // instead of opening a second picker.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // The mode defaults to 1 and the maximum to 9; with a maximum of 1 the picker offers a
            // single image even in mode 1.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,
                    getIntent().getIntExtra("select_count_mode", 1) == 1 && getMaxCount() > 1);
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    private int getMaxCount() {
        return getIntent().getIntExtra("max_select_count", 9);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        // A cancel or missing data returns RESULT_CANCELED with no list.
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // Several picks arrive as ClipData, a single one through getData.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        File dir = new File(SelectPicUtils.getExternalCacheDir(this), "selectpic/album");
        dir.mkdirs();
        for (Uri uri : uris) {
            // Caps the copies at the maximum: with a maximum of 3 and 5 picks, the first 3 are
            // kept. A failed copy does not count, so a later URI takes its place.
            if (paths.size() >= getMaxCount()) {
                break;
            }
            // Named by a random UUID with .jpg, whatever the source format.
            File file = new File(dir, UUID.randomUUID().toString() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                paths.add(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns RESULT_OK even when no copy succeeded, in that case with an empty list.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        finish();
    }
}
