/*
 * Two kinds of print payload the code distinguishes: template and image.
 */
package com.cyvidex.bluetooth_printer.bean;

public enum DataType {
    TEMPLATE, IMAGE
}
