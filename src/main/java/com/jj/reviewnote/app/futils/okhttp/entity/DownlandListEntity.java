/*
 * Generic wrapper for one table's download: the rows come back in list, and stamp holds the value
 * to send with the next request. Each Downland* subclass fixes T to one row class, which
 * reflection can recover from the subclass.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import java.util.List;

/**
 * What the server sends for a download of one table: the rows changed since the stamp asked for,
 * and the stamp to ask with next time.
 */
public class DownlandListEntity<T> {
    private long stamp;
    private List<T> list;

    public long getStamp() {
        return stamp;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
