/*
 * Subclasses the androidx FileProvider unchanged, adding no behavior of its own.
 */
package com.cyvidex.oasis.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
