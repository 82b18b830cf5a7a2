/*
 * Mutable holder for one printer's name, address and connected flag, filled through setters and
 * read back through getters. No field is checked, so unset strings stay null and the flag starts
 * false.
 */
package com.cyvidex.bluetooth_printer.local.model;

/**
 * 设备信息
 */
public class PrinterInfo {

    /**
     * 设备名称
     */
    private String name;

    /**
     * 设备地址
     */
    private String address;

    /**
     * 是否连接
     */
    private boolean isConnected;


    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public boolean isConnected() {
        return isConnected;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Used for logging; a null name or address prints as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "Printer{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", isConnected=" + isConnected +
                '}';
    }

}
