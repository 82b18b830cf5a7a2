package com.cyvidex.datareview.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * The file-system path behind a picked Uri, or null when the provider does not tell it.
 */
object RealPathFromUriUtils {

    fun getFileAbsolutePath(context: Context, uri: Uri): String? {
        // A file Uri carries its path itself, so no query is needed.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // Any other scheme, such as http, has no local path and gives null.
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        return try {
            // A null cursor gives null; use closes the cursor on every path.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // The index is -1 when the provider leaves the column out, and an empty cursor
                // gives null too.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            // providers without a data column may throw instead of leaving it out
            null
        }
    }
}
