/*
 * Picks a printer driver by checking which known prefix a Bluetooth device name starts with, and
 * returns either the driver or the prefix itself. The single shared factory is built on the first
 * getInstance call, which fills the prefix map once.
 */
package com.cyvidex.bluetooth_printer.factory;

import android.content.Context;

import com.cyvidex.bluetooth_printer.driver.PDD520IDriverImpl;
import com.cyvidex.bluetooth_printer.driver.QRIDriverImpl;
import com.cyvidex.bluetooth_printer.driver.ZiCoxDriverImpl2;
import com.cyvidex.bluetooth_printer.driver.base.Driver;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DriverFactory {

    private static DriverFactory sInstance;
    /**
     * Keyed by DriverType prefix; CC3 and CS3 each get their own ZiCoxDriverImpl2 object, so the
     * two prefixes yield distinct drivers.
     */
    private final Map<String, Driver> printerMap;

    private DriverFactory(Context context) {
        printerMap = new HashMap<>();
        printerMap.put(DriverType.PDD, new PDD520IDriverImpl(context.getApplicationContext()));
        printerMap.put(DriverType.QR, new QRIDriverImpl(context.getApplicationContext()));
        printerMap.put(DriverType.CC3, new ZiCoxDriverImpl2(context.getApplicationContext()));
        printerMap.put(DriverType.CS3, new ZiCoxDriverImpl2(context.getApplicationContext()));
    }

    /**
     * Only the Context of the first call is used; later calls return the existing factory whatever
     * Context they pass.
     */
    public static DriverFactory getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DriverFactory.class) {
                if (sInstance == null) {
                    sInstance = new DriverFactory(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns the driver whose key is a prefix of deviceName, or null if none is. No key is a
     * prefix of another, so HashMap iteration order cannot change the result; for example "CS3-01"
     * matches only CS3.
     */
    public Driver getDriver(String deviceName) {
        if (deviceName == null) return null;
        Set<Map.Entry<String, Driver>> entrySet = printerMap.entrySet();
        if (entrySet == null) return null;
        for (Map.Entry<String, Driver> entry : entrySet) {
            if (deviceName.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Uses the same prefix match as getDriver but returns the matched key.
     */
    public String getDriverType(String deviceName) {
        if (deviceName == null) return null;
        Set<Map.Entry<String, Driver>> entrySet = printerMap.entrySet();
        if (entrySet == null) return null;
        for (Map.Entry<String, Driver> entry : entrySet) {
            if (deviceName.startsWith(entry.getKey())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static class DriverType {
        public static final String PDD = "PDD";
        public static final String QR = "QR";
        public static final String CC3 = "CC3";
        public static final String CS3 = "CS3";
    }

}
