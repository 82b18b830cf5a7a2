package com.huawei.hms.scankit.p;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback that passes each result on to every registered callback.
 */
public class z5_2 implements g4 {
    private List<g4> a = new ArrayList<>();

    /**
     * Passes the result to every registered callback.
     *
     * @param scanResult the result.
     */
    @Override
    public void a(w5_2 scanResult) {
        // Callbacks run in registration order; an exception from one skips the rest.
        for (g4 callback : this.a) {
            callback.a(scanResult);
        }
    }

    /**
     * Registers a callback.
     *
     * @param callback the callback.
     */
    public void a(g4 callback) {
        if (this.a == null) {
            this.a = new ArrayList<>();
        }
        // There is no duplicate check, so a callback added twice gets each result twice.
        this.a.add(callback);
    }
}
