package com.cyvidex.selectpic.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * Intents that open other apps for a result.
 */
public class IntentUtils {

    private static Intent galleryIntent() {
        // ACTION_PICK on the MediaStore images collection returns one content URI through getData.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /**
     * Opens the gallery to pick one image; throws ActivityNotFoundException when no app handles it.
     */
    public static void goToGallery(Activity activity, int requestCode) {
        activity.startActivityForResult(galleryIntent(), requestCode);
    }

    /**
     * The result arrives in the fragment's onActivityResult.
     */
    public static void goToGallery(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(galleryIntent(), requestCode);
    }
}
