/*
 * Declares an empty final class that has no fields or methods.
 */
package com.cyvidex.upgrade.ui;

public final class UpgradeUiHolder {
}
