package com.cyvidex.uploader;

public final class R {
    private R() {
    }
}
