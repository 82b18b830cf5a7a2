/*
 * Log tag used by all of FileUploader's log calls.
 */
package com.cyvidex.uploader

const val TAG = "FileUploader"
