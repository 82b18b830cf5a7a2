/*
 * Holds a single viewType int that defaults to 1 unless the second constructor sets it.
 */
package com.cyvidex.oasis.api;

/**
 * description: 通用的Repository
 */
public class BaseRecyclerRepository{

    /**
     * viewType：用于区分对应的ViewHolder
     */
    public int viewType = 1;

    public BaseRecyclerRepository() {

    }

    public BaseRecyclerRepository(int viewType) {
        this.viewType = viewType;
    }
}
