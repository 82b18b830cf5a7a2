package com.cyvidex.oasis.db;

public final class R {
    private R() {
    }
}
