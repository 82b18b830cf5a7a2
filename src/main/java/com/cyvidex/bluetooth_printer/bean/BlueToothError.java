/*
 * Carries one failure from the Bluetooth printer layer: an int code from ErrorCode, an optional
 * cause and a text message. Discovery and the drivers create one, fill it through the setters, and
 * return it or pass it to a callback. In the drivers, a null return stands for success.
 */
package com.cyvidex.bluetooth_printer.bean;

public class BlueToothError {

    /**
     * Defaults to 0, the same value as ErrorCode.UNKNOW, so an error whose code is never set reads
     * as unknown.
     */
    private int code = 0;
    private Throwable error;
    private String message;


    public int getCode() {
        return code;
    }

    public Throwable getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the cause prints through Throwable.toString,
        // which gives its class name and message.
        return "BlueToothError{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", error=" + error +
                '}';
    }

    /**
     * Codes are plain ints compared by value; 9 is not assigned, so the numbering jumps from
     * DISABLE to CONNECT_FAILURE.
     */
    public static class ErrorCode {
        /**
         * 未知错误
         */
        public static final int UNKNOW = 0;
        /**
         * 设备不支持蓝牙
         */
        public static final int NOT_SUPPORT_BLUETOOTH = 1;
        /**
         * 缺纸
         */
        public static final int PAPER_OUT = 2;
        /**
         * 无效的蓝牙设备地址
         */
        public static final int INVALID_ADDRESS = 3;
        /**
         * 上盖未完全打开
         */
        public static final int HALF_UN_CAP = 4;
        /**
         * 无效的连接
         */
        public static final int INVALID_CONNECT = 5;
        /**
         * 上盖打开
         */
        public static final int UN_CAP = 6;
        /**
         * 无效的打印数据
         */
        public static final int INVALID_DATA = 7;
        /**
         * 蓝牙未开启
         */
        public static final int DISABLE = 8;
        /**
         * 连接失败
         */
        public static final int CONNECT_FAILURE = 10;
        /**
         * 写入数据失败
         */
        public static final int WRITE_FAILURE = 11;
        /**
         * 不支持的打印机型
         */
        public static final int NOT_SUPPORT_PRINTER_TYPE = 12;
        /**
         * 搜索未能开启
         */
        public static final int SEARCH_STATE_TURN_OFF = 13;
    }
}
