package com.cyvidex.base;

/**
 * 空的R类
 *
 */
public final class R {


    private R() {
    }


}
