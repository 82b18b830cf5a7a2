package com.cyvidex.oasis.resource;

public final class R {
    private R() {

    }
}
