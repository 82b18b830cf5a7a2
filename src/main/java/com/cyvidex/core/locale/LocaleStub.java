/*
 * Holds one static method that takes no arguments and does nothing.
 */
package com.cyvidex.core.locale;

public final class LocaleStub {
    public static void doNothing(){}
}
