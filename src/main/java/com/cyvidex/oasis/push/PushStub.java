/*
 * Provides a static method that takes no arguments and does nothing.
 */
package com.cyvidex.oasis.push;

public final class PushStub {
    /**
     * Intentionally empty.
     */
    public static void noOp() {

    }
}
