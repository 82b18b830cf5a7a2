/*
 * Central entry point for Bluetooth printing: a lazily created singleton that `init` wires to a
 * discovery helper, a driver factory keyed by device name, a task loader and a repository of saved
 * printers. Connects and writes act on the printer the repository reports as connected, and they
 * resolve its driver again on each call. The asynchronous methods check input and adapter state
 * first and then submit a task whose null result means success and which reaches the callback in
 * `postOnMain`. The Sync variants do the same work inline. A periodic task reconnects a
 * disconnected printer, and a failed write is retried once after a reconnect.
 */
package com.cyvidex.bluetooth_printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.cyvidex.bluetooth_printer.bean.BlueToothError;
import com.cyvidex.bluetooth_printer.bean.DataType;
import com.cyvidex.bluetooth_printer.callback.ConnectDeviceCallback;
import com.cyvidex.bluetooth_printer.callback.DiscoverDeviceCallback;
import com.cyvidex.bluetooth_printer.callback.WriteDeviceCallback;
import com.cyvidex.bluetooth_printer.consts.BlueToothConstants;
import com.cyvidex.bluetooth_printer.consts.CharsetConstants;
import com.cyvidex.bluetooth_printer.discovery.DeviceDiscovery;
import com.cyvidex.bluetooth_printer.driver.base.IDriver;
import com.cyvidex.bluetooth_printer.factory.DriverFactory;
import com.cyvidex.bluetooth_printer.loader.TaskLoader;
import com.cyvidex.bluetooth_printer.local.LocalPrinterRepository;
import com.cyvidex.bluetooth_printer.local.model.PrinterInfo;
import com.cyvidex.bluetooth_printer.template.TemplateHandler;
import com.cyvidex.bluetooth_printer.utils.BluetoothUtils;
import com.cyvidex.bluetooth_printer.utils.CharsetUtils;
import com.cyvidex.bluetooth_printer.utils.PrintPDF;
import com.cyvidex.bluetooth_printer.utils.ProcessUtils;
import com.cyvidex.bluetooth_printer.utils.StringUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlueToothManager {

    /**
     * Single shared instance created by the first `getInstance` call, so every caller shares one
     * repository, driver factory and reconnect schedule.
     */
    private static BlueToothManager sBlueToothManager;

    /**
     * Guards `init` so the components and the reconnect schedule are created once; a second `init`
     * is ignored, together with any interval it sets.
     */
    private boolean isInit = false;

    private DeviceDiscovery mDeviceDiscovery;
    private DriverFactory mDriverFactory;
    private TaskLoader mTaskLoader;
    private LocalPrinterRepository mLocalPrinterRepository;

    /**
     * Holds the application context rather than the caller's, so the long-lived singleton keeps no
     * reference to a short-lived component.
     */
    private Context mContext;

    /**
     * 重连检查时间间隔
     */
    private int mReconnectCheckInterval = 60;


    /**
     * Private so `getInstance` is the only way to obtain the manager; every component field stays
     * null until `init` runs.
     */
    private BlueToothManager(){

    }

    /**
     * Double-checked creation: the outer null test avoids locking once the instance exists, and
     * the inner test stops two threads that both saw null from creating two managers.
     */
    public static BlueToothManager getInstance(){
        if (sBlueToothManager == null){
            synchronized (BlueToothManager.class){
                if (sBlueToothManager == null){
                    sBlueToothManager = new BlueToothManager();
                }
            }
        }

        return sBlueToothManager;
    }

    public void init(Context context){
        // In any process other than the main one, `init` returns early and leaves every component
        // null. The public methods then fall back to false, null or an error code instead of
        // throwing.
        if(!ProcessUtils.isMainProcess(context.getApplicationContext())){
            return;
        }
        if (!isInit){
            mContext = context.getApplicationContext();
            mDriverFactory = DriverFactory.getInstance(mContext);
            mLocalPrinterRepository = LocalPrinterRepository.getInstance(mContext);
            mTaskLoader = TaskLoader.getInstance(mContext);
            mDeviceDiscovery = new DeviceDiscovery(mContext,this);

            // The interval is read once here, so changing `mReconnectCheckInterval` after this
            // call does not change the schedule.
            startReconnectTask();

            isInit = true;
        }
    }

    /**
     * Stores the interval in seconds before delegating so that `startReconnectTask` uses it; for
     * example, `init(ctx, 30)` checks every 30 seconds. If `init` already ran, the value is stored
     * but never used.
     */
    public void init(Context context,int checkInterval){
        mReconnectCheckInterval = checkInterval;
        this.init(context);
    }

    /**
     * Both adapter checks report false before `init`, so a write, or a connect with a valid
     * address, fails with code 1 in that state.
     */
    public boolean isSupport(){
        if (mDeviceDiscovery != null){
            return mDeviceDiscovery.isSupport();
        }

        return false;
    }

    public boolean isEnabled(){
        if (mDeviceDiscovery != null){
            return mDeviceDiscovery.isEnabled();
        }

        return false;
    }

    /**
     * Before `init`, discovery requests are dropped and the callback is never invoked.
     */
    public void discoverDevice(final DiscoverDeviceCallback callback){
        if (mDeviceDiscovery != null) {
            mDeviceDiscovery.discoverDevice(callback);
        }
    }

    public void cancelDiscovery(){
        if (mDeviceDiscovery != null) {
            mDeviceDiscovery.cancelDiscovery();
        }
    }

    /**
     * Returns null, not an empty list, when `init` has not run.
     */
    public List<PrinterInfo> getMyPrinter(){
        if (mLocalPrinterRepository != null) {
            return mLocalPrinterRepository.getMyPrinter();
        }
        return null;
    }


    public PrinterInfo getConnectedPrinter(){
        if (mLocalPrinterRepository != null) {
            return mLocalPrinterRepository.getConnectedPrinter();
        }

        return null;
    }

    public void removePrinter(PrinterInfo printerInfo){
        if (mLocalPrinterRepository != null) {
            mLocalPrinterRepository.removePrinter(printerInfo);
        }
    }

    /**
     * A new device is used only when both name and address are non-null. If either is null, the
     * other is ignored and the stored connected printer is used instead, which fails with code 12
     * when none exists. Checks then run in the order address (code 3), support (code 1) and
     * enabled (code 8), and the first failure is reported once before any task is submitted.
     */
    public void connect(final String name,final String address,final ConnectDeviceCallback callback){
        final PrinterInfo printerInfo;
        if(address != null && name != null){
            printerInfo = new PrinterInfo();
            printerInfo.setAddress(address);
            printerInfo.setName(name);
        }else{
            if (mLocalPrinterRepository != null) {
                printerInfo = mLocalPrinterRepository.getConnectedPrinter();
            }else{
                printerInfo = null;
            }
            if (printerInfo == null){
                if (callback != null){
                    BlueToothError blueToothError = new BlueToothError();
                    blueToothError.setCode(12);
                    callback.error(blueToothError);
                }

                return;
            }
        }

        if(!BluetoothUtils.validAddress(printerInfo.getAddress())){
            if (callback != null){
                BlueToothError blueToothError = new BlueToothError();
                blueToothError.setCode(3);
                callback.error(blueToothError);
            }
            return;
        }

        if (!isSupport()){
            if (callback != null){
                BlueToothError blueToothError = new BlueToothError();
                blueToothError.setCode(1);
                callback.error(blueToothError);
            }
            return;
        }

        if (!isEnabled()){
            if (callback != null){
                BlueToothError blueToothError = new BlueToothError();
                blueToothError.setCode(8);
                callback.error(blueToothError);
            }

            return;
        }

        // The loader exists whenever `isSupport` passed above, because both are set by the same
        // `init` call.
        if (mTaskLoader != null) {

            mTaskLoader.submit(new TaskLoader.Task<BlueToothError>() {

                @Override
                public BlueToothError run() {
                    // Closes the current link so the driver starts from a closed connection, but,
                    // unlike `disconnect`, it leaves the saved connection status alone.
                    disconnectWithoutDeleteLocal();

                    IDriver driver = null;
                    if (mDriverFactory != null) {
                        // The driver is picked by the device name (the stored printer's when no
                        // name was given), so a name no driver matches fails with code 12 even
                        // when the address is valid.
                        driver = mDriverFactory.getDriver(printerInfo.getName());
                    }
                    if (driver != null) {
                        return driver.connect(printerInfo);
                    }else{
                        BlueToothError error = new BlueToothError();
                        error.setCode(12);
                        return error;
                    }
                }

                @Override
                public void postOnMain(BlueToothError blueToothError) {
                    // A null error means the driver connected. The printer is marked connected and
                    // added or updated in the repository before success is reported, so the
                    // callback sees the repository already updated.
                    if (blueToothError == null){
                        printerInfo.setConnected(true);

                        if (mLocalPrinterRepository != null) {
                            mLocalPrinterRepository.addOrUpdatePrinter(printerInfo);
                        }

                        if (callback != null){
                            callback.success();
                        }

                    }else{
                        if (callback != null){
                            callback.error(blueToothError);
                        }
                    }
                }
            });
        }
    }



    /**
     * Blocking reconnect of the stored printer. It returns code 12 when no printer is stored or no
     * driver matches its name; otherwise it returns the driver's connect result, where null is
     * success. The schedule ignores this result, while the write paths retry only when it is null.
     */
    private BlueToothError reconnect(){
        PrinterInfo connectedPrinter = null;
        if (mLocalPrinterRepository != null) {
            connectedPrinter = mLocalPrinterRepository.getConnectedPrinter();
        }

        if (connectedPrinter == null){
            BlueToothError error = new BlueToothError();
            error.setCode(12);
            return error;
        }

        disconnectWithoutDeleteLocal();

        IDriver driver = null;

        if (mDriverFactory != null) {
            driver = mDriverFactory.getDriver(connectedPrinter.getName());
        }

        if (driver != null) {
            return driver.connect(connectedPrinter);
        }else{
            BlueToothError error = new BlueToothError();
            error.setCode(12);
            return error;
        }
    }

    /**
     * The task is scheduled with a start value of 0 and a period of `mReconnectCheckInterval`
     * seconds. It reconnects only when Bluetooth is supported and enabled and the stored printer's
     * driver reports no connection; with no stored printer, `isConnected` is false and `reconnect`
     * just returns code 12.
     */
    private void startReconnectTask() {
        if (mTaskLoader != null) {
            mTaskLoader.schedule(new Runnable() {
                @Override
                public void run() {
                    if (isSupport() && isEnabled()){
                        if (!isConnected()){
                            Log.i("bluetooth_sdk","startReconnectTask");
                            reconnect();
                        }
                    }
                }
            }, 0, mReconnectCheckInterval, TimeUnit.SECONDS);
        }
    }

    /**
     * Makes a single write attempt with no retry. The stored printer and its driver are looked up
     * afresh each time, so a printer switched by `connect` is used by the next write. Timing uses
     * `elapsedRealtime`, which is unaffected by wall-clock changes.
     */
    private BlueToothError writeInternal(byte[] data){
        PrinterInfo connectedPrinter = null;
        if (mLocalPrinterRepository != null) {
            connectedPrinter = mLocalPrinterRepository.getConnectedPrinter();
        }

        if (connectedPrinter == null){
            BlueToothError error = new BlueToothError();
            error.setCode(12);
            return error;
        }

        IDriver driver = null;

        if (mDriverFactory != null) {
            driver = mDriverFactory.getDriver(connectedPrinter.getName());
        }

        if (driver != null) {
            long start = SystemClock.elapsedRealtime();
            BlueToothError error = driver.write(connectedPrinter,data);
            long time = SystemClock.elapsedRealtime() - start;
            if(BlueToothConstants.DEBUG) {
                Log.d("bluetooth_sdk", "write time=" + time + "ms");
            }
            return error;

        }else{
            BlueToothError error = new BlueToothError();
            error.setCode(12);
            return error;
        }


    }

    /**
     * Sends the string's own bytes; nothing here decodes it. Null or empty text fails with code 7
     * before any Bluetooth check.
     */
    public void write(final DataType type, String base64,WriteDeviceCallback callback) {
        if (base64 == null || StringUtils.isEmpty(base64)) {
            if (callback != null) {
                BlueToothError error = new BlueToothError();
                error.setCode(7);
                callback.error(error);
            }
            return;
        }
        write(type,base64.getBytes(),callback);
    }

    public BlueToothError writeTemplateSync(String base64) {
        return writeSync(DataType.TEMPLATE,base64);
    }

    public BlueToothError writeImageSync(String base64) {
        return writeSync(DataType.IMAGE,base64);
    }

    /**
     * Same string handling as the asynchronous overload: empty input returns code 7 directly, and
     * otherwise the string's bytes go to the byte-array `writeSync`.
     */
    public BlueToothError writeSync(final DataType type, String base64) {
        if (base64 == null || StringUtils.isEmpty(base64)) {
                BlueToothError error = new BlueToothError();
            error.setCode(7);
            return error;
        }
        return writeSync(type,base64.getBytes());
    }

    /**
     * Renders each path to bitmaps, passing 576 to `openPDF`, and prints them in order through
     * `writeImageSync`, so each page gets `writeSync`'s reconnect-and-retry. The first page that
     * fails stops the whole job and its error is returned. Any exception, including one from a
     * null paths list, becomes code 0 with the exception attached.
     */
    public BlueToothError writePDFSync(List<String> paths){
        try {
            PrinterInfo connectedPrinter = null;
            if (mLocalPrinterRepository != null) {
                connectedPrinter = mLocalPrinterRepository.getConnectedPrinter();
            }

            // Checked before any PDF is rendered; with a stored printer, an empty paths list
            // returns null, meaning success.
            if (connectedPrinter == null) {
                BlueToothError error = new BlueToothError();
                error.setCode(12);
                return error;
            }


            for (String path: paths) {
                PrintPDF printPDF = new PrintPDF(mContext);
                printPDF.openPDF(path, 576);

                List<Bitmap> lstBmp = printPDF.getBitmaps();

                for (Bitmap bmp : lstBmp) {
                    byte[] bitmapBytes = TemplateHandler.getBitmapBytes(bmp);
                    // Goes through `getInstance` rather than `this`, which is the same object once
                    // the singleton exists.
                    BlueToothError blueToothError= getInstance().writeImageSync(bitmapBytes);
                    if (blueToothError != null) return blueToothError;
                }
            }
            return null;
        }catch (Exception ex){
            ex.printStackTrace();
            BlueToothError blueToothError = new BlueToothError();
            blueToothError.setError(ex);
            blueToothError.setCode(0);
            return blueToothError;
        }
    }

    public void writeTemplate(String base64, WriteDeviceCallback callback) {
        DataType dataType = DataType.TEMPLATE;
        write(dataType, base64,callback);
    }

    public void writeImage(String base64, WriteDeviceCallback callback) {
        DataType dataType = DataType.IMAGE;

        write(dataType, base64,callback);
    }

    /**
     * Template data passes through `handleCharset` with UTF-8 as both source and target, while
     * images are sent unchanged. The emptiness check runs after that conversion, so a template
     * that converts to nothing also fails with code 7.
     */
    public void write(final DataType type, final byte[] originData,final WriteDeviceCallback callback){

        byte[] data;
        if (type == DataType.TEMPLATE){
            data = CharsetUtils.handleCharset(originData,CharsetConstants.UTF_8,CharsetConstants.UTF_8);
        }else{
            data = originData;
        }

        if (data == null || data.length == 0){
            if (callback != null) {
                BlueToothError error = new BlueToothError();
                error.setCode(7);
                callback.error(error);
            }
            return;
        }

        if (!isSupport()){
            if (callback != null){
                BlueToothError blueToothError = new BlueToothError();
                blueToothError.setCode(1);
                callback.error(blueToothError);
            }
            return;
        }

        if (!isEnabled()){
            if (callback != null){
                BlueToothError blueToothError = new BlueToothError();
                blueToothError.setCode(8);
                callback.error(blueToothError);
            }

            return;
        }

        if (mTaskLoader != null) {
            mTaskLoader.submit(new TaskLoader.Task<BlueToothError>() {

                @Override
                public BlueToothError run() {
                    // One failure triggers one reconnect and one retry. If the first write fails
                    // and `reconnect` returns null, the second write's result is returned; if
                    // `reconnect` fails, its error (for example code 12) replaces the write error.
                    BlueToothError blueToothError = writeInternal(data);
                    if (blueToothError != null){
                        blueToothError = reconnect();

                        if (blueToothError == null){
                            blueToothError = writeInternal(data);
                        }
                    }
                    return blueToothError;
                }

                @Override
                public void postOnMain(BlueToothError blueToothError) {
                    if (blueToothError == null){
                        if (callback != null){
                            callback.success();
                        }
                    }else{
                        if (callback != null){
                            callback.error(blueToothError);
                        }
                    }
                }
            });
        }
    }

    public void writeTemplate(final byte[] data, WriteDeviceCallback callback) {
        write(DataType.TEMPLATE,data,callback);
    }

    public void writeImage(final byte[] data, WriteDeviceCallback callback) {
        write(DataType.IMAGE,data,callback);
    }

    /**
     * Same conversion, checks and single retry as the asynchronous `write`, but done on the
     * calling thread. It therefore blocks for the write plus any reconnect, and returns the error
     * instead of using a callback.
     */
    public BlueToothError writeSync(final DataType type, final byte[] originData){
        byte[] data;
        if (type == DataType.TEMPLATE){
            data = CharsetUtils.handleCharset(originData,CharsetConstants.UTF_8,CharsetConstants.UTF_8);
        }else{
            data = originData;
        }

        if (data == null || data.length == 0) {
            BlueToothError error = new BlueToothError();
            error.setCode(7);
            return error;
        }

        if (!isSupport()) {
            BlueToothError blueToothError = new BlueToothError();
            blueToothError.setCode(1);
            return blueToothError;
        }

        if (!isEnabled()) {
            BlueToothError blueToothError = new BlueToothError();
            blueToothError.setCode(8);
            return blueToothError;
        }

        BlueToothError blueToothError = writeInternal(data);
        if (blueToothError != null) {
            blueToothError = reconnect();

            if (blueToothError == null) {
                blueToothError = writeInternal(data);
            }
        }
        return blueToothError;
    }

    public BlueToothError writeTemplateSync(final byte[] data) {
        return writeSync(DataType.TEMPLATE,data);
    }

    public BlueToothError writeImageSync(final byte[] data) {
        return writeSync(DataType.IMAGE,data);
    }

    /**
     * The connection state comes from the stored printer's driver, not from the repository's flag.
     * It is false when nothing is stored or no driver matches the name.
     */
    public boolean isConnected(){
        PrinterInfo connectedPrinter = null;
        if (mLocalPrinterRepository != null) {
            connectedPrinter = mLocalPrinterRepository.getConnectedPrinter();
        }

        if (connectedPrinter == null){
            return false;
        }

        IDriver driver = null;

        if (mDriverFactory != null) {
            driver = mDriverFactory.getDriver(connectedPrinter.getName());
        }

        if (driver != null) {
            return driver.isConnected();
        }

        return false;
    }

    /**
     * Closes the driver link and then marks every saved printer as not connected through
     * `setAllConnectStatus(false)`; with nothing stored, it does neither.
     */
    public void disconnect(){
        PrinterInfo connectedPrinter = null;
        if (mLocalPrinterRepository != null) {
            connectedPrinter = mLocalPrinterRepository.getConnectedPrinter();
        }

        if (connectedPrinter == null){
            return;
        }

        IDriver driver = null;

        if (mDriverFactory != null) {
            driver = mDriverFactory.getDriver(connectedPrinter.getName());
        }

        if (driver != null) {
            driver.disconnect();
        }

        if (mLocalPrinterRepository != null) {
            mLocalPrinterRepository.setAllConnectStatus(false);
        }
    }

    /**
     * Returns the application context again, or null before `init`.
     */
    public Context getContext(){
        if (mContext != null) {
            return mContext.getApplicationContext();
        }
        return null;
    }

    /**
     * Closes the stored printer's driver link but leaves the repository's connection status as it
     * is; `connect` and `reconnect` call it right before opening a new link.
     */
    public void disconnectWithoutDeleteLocal(){
        PrinterInfo connectedPrinter = null;
        if (mLocalPrinterRepository != null) {
            connectedPrinter = mLocalPrinterRepository.getConnectedPrinter();
        }

        if (connectedPrinter == null){
            return;
        }

        IDriver driver = null;

        if (mDriverFactory != null) {
            driver = mDriverFactory.getDriver(connectedPrinter.getName());
        }

        if (driver != null) {
            driver.disconnect();
        }
    }

}
