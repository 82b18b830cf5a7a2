/*
 * Declares an empty final class that has no fields or methods.
 */
package com.cyvidex.upgrade.manager;

public final class UpgradeManagerHolder {
}
