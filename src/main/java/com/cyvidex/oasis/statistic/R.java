package com.cyvidex.oasis.statistic;

public final class R {
    private R() {

    }
}
