/*
 * Integer ids for the bindable property names "_all", "item" and "presenter".
 */
package com.cyvidex.core;

public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int presenter = 2;
}
