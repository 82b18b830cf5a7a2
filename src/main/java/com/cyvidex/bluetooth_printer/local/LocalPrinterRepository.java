/*
 * Keeps the user's saved printers as a JSON list of PrinterInfo under one preference file and key,
 * and matches entries by address. Each method reads the whole list and decodes it with JsonUtils.
 * The methods that write change the list in memory, then encode the whole list and put it back, so
 * each write replaces the stored list. The connected flag on entries marks the current printer:
 * getConnectedPrinter returns the first entry with the flag set, and addOrUpdatePrinter and
 * setAllConnectStatus change the flag.
 */
package com.cyvidex.bluetooth_printer.local;

import android.content.Context;

import com.cyvidex.bluetooth_printer.local.model.PrinterInfo;
import com.cyvidex.bluetooth_printer.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalPrinterRepository {

    private static LocalPrinterRepository sInstance;
    private Context mContext;

    private LocalPrinterRepository(Context context) {
        mContext = context.getApplicationContext();
    }

    public static LocalPrinterRepository getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LocalPrinterRepository.class) {
                if (sInstance == null) {
                    sInstance = new LocalPrinterRepository(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Requires a non-null address on printerInfo. For a stored entry with the same address, only
     * its connected flag is updated and its other fields stay as stored. If printerInfo is
     * connected, every other entry is set to disconnected. For example, with A (connected) and B
     * stored, adding B as connected gives A false and B true. Adding a new, disconnected C leaves
     * A and B as they are and appends C.
     */
    public void addOrUpdatePrinter(PrinterInfo printerInfo) {
        if (printerInfo == null) return;
        String text = SharedPreferencesManager
                .getInstance(mContext)
                .getString("im_bluetooth_print",
                        "sp_key_my_printer",
                        "");
        List<PrinterInfo> printers = JsonUtils.toList(text, PrinterInfo.class);
        boolean isMatch = false;
        for (int i = 0; i < printers.size(); i++) {
            PrinterInfo info = printers.get(i);
            if (info == null) continue;
            if (printerInfo.getAddress().equals(info.getAddress())) {
                info.setConnected(printerInfo.isConnected());
                isMatch = true;
            } else {
                if (printerInfo.isConnected()) {
                    info.setConnected(false);
                }
            }
        }
        if (!isMatch) {
            printers.add(printerInfo);
        }
        SharedPreferencesManager.getInstance(mContext)
                .putString("im_bluetooth_print",
                        "sp_key_my_printer",
                        JsonUtils.toJson(printers));
    }

    /**
     * Returns null when nothing has been stored or no entry is flagged; if several entries are
     * flagged, the first in list order wins.
     */
    public PrinterInfo getConnectedPrinter() {
        String text = SharedPreferencesManager.getInstance(mContext)
                .getString("im_bluetooth_print",
                        "sp_key_my_printer",
                        null);
        if (text == null) return null;
        List<PrinterInfo> printers = JsonUtils.toList(text, PrinterInfo.class);
        for (int i = 0; i < printers.size(); i++) {
            PrinterInfo info = printers.get(i);
            if (info.isConnected()) {
                return info;
            }
        }
        return null;
    }

    /**
     * Returns an empty list, not null, when nothing has been stored.
     */
    public List<PrinterInfo> getMyPrinter() {
        String text = SharedPreferencesManager.getInstance(mContext)
                .getString("im_bluetooth_print",
                        "sp_key_my_printer",
                        null);
        if (text == null) return new ArrayList<>();
        return JsonUtils.toList(text, PrinterInfo.class);
    }

    public void removePrinter(PrinterInfo printer) {
        if (printer == null) return;
        String text = SharedPreferencesManager.getInstance(mContext)
                .getString("im_bluetooth_print",
                        "sp_key_my_printer",
                        null);
        if (text == null) return;
        List<PrinterInfo> printers = JsonUtils.toList(text, PrinterInfo.class);
        // Ends as the position of the last entry with a matching address, so only that entry is
        // removed when there are duplicates. The list is written back even when nothing matched.
        int index = -1;
        for (int i = 0; i < printers.size(); i++) {
            PrinterInfo info = printers.get(i);
            if (info == null) continue;
            if (printer.getAddress().equals(info.getAddress())) {
                index = i;
            }
        }
        if (index >= 0) {
            printers.remove(index);
        }
        SharedPreferencesManager.getInstance(mContext)
                .putString("im_bluetooth_print",
                        "sp_key_my_printer",
                        JsonUtils.toJson(printers));
    }

    /**
     * Sets the flag on every stored entry; does nothing if no list has been stored.
     */
    public void setAllConnectStatus(boolean isConnect) {
        String text = SharedPreferencesManager.getInstance(mContext)
                .getString("im_bluetooth_print",
                        "sp_key_my_printer",
                        null);
        if (text == null) return;
        List<PrinterInfo> printers = JsonUtils.toList(text, PrinterInfo.class);
        for (int i = 0; i < printers.size(); i++) {
            PrinterInfo printerInfo = printers.get(i);
            printerInfo.setConnected(isConnect);
        }
        SharedPreferencesManager.getInstance(mContext)
                .putString("im_bluetooth_print",
                        "sp_key_my_printer",
                        JsonUtils.toJson(printers));
    }


}
