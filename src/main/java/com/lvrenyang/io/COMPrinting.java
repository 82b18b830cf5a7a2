/*
 * Wraps the serial-port base I/O so that opening and closing also notify a registered callback.
 * Open holds the main lock only around the base open, then reports success or failure to the
 * callback outside the lock and returns the open state. Close runs under a separate close lock and
 * notifies only when a port was actually open.
 */
package com.lvrenyang.io;

import android.util.Log;

import com.lvrenyang.io.base.COMIO;
import com.lvrenyang.io.base.IOCallBack;

public class COMPrinting extends COMIO {

    private final static String TAG = "COMPrinting";

    /**
     * Stays null until SetCallBack is called, and while null no notifications are sent.
     */
    private IOCallBack cb = null;

    @Override
    public void Close() {
        mCloseLocker.lock();
        try {
            // This guard keeps a second Close from firing OnClose again.
            if (IsOpened()) {
                super.Close();
                if (null != cb) {
                    cb.OnClose();
                }
            }
        } catch (Exception e) {
            Log.i(TAG, e.toString());
        } finally {
            mCloseLocker.unlock();
        }
    }

    @Override
    public boolean Open(String strPort, int nBaudRate, int nDataBits) {
        mMainLocker.lock();
        try {
            // Exceptions here are only logged, so a failed open shows up as IsOpened() being false
            // and OnOpenFailed being called.
            super.Open(strPort, nBaudRate, nDataBits);
        } catch (Throwable e) {
            Log.i(TAG, e.toString());
        } finally {
            mMainLocker.unlock();
        }
        if (null != cb) {
            if (IsOpened()) {
                cb.OnOpen();
            } else {
                cb.OnOpenFailed();
            }
        }
        return IsOpened();
    }

    @Override
    public void SetCallBack(IOCallBack cb) {
        mMainLocker.lock();
        try {
            this.cb = cb;
        } catch (Exception e) {
            Log.i(TAG, e.toString());
        } finally {
            mMainLocker.unlock();
        }
    }
}
