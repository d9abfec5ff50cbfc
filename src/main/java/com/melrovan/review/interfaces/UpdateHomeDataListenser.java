/*
 * Single no-argument callback, updataHomeData, asking implementers to refresh home data.
 */
package com.melrovan.review.interfaces;

public interface UpdateHomeDataListenser {

    void updataHomeData();
}
