/*
 * Base for printer drivers: it keeps the application Context for subclasses that implement
 * IDriver.
 */
package com.cyvidex.bluetooth_printer.driver.base;

import android.content.Context;

public abstract class Driver implements IDriver {

    protected Context context;

    public Driver(Context context) {
        this.context = context.getApplicationContext();
    }

}
