package com.cyvidex.selectpic.utils;

import android.content.Context;

/**
 * The app's FileProvider is declared with the authority "&lt;applicationId&gt;.fileprovider".
 */
public class FileProviderUtils {

    public static String getAuthorities(Context context) {
        // Must equal the authority of the provider in the manifest. Package a.b gives
        // "a.b.fileprovider".
        return context.getPackageName() + ".fileprovider";
    }
}
