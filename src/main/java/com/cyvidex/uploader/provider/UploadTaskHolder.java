/*
 * Declares an empty final class that has no fields or methods.
 */
package com.cyvidex.uploader.provider;

public final class UploadTaskHolder {
}
