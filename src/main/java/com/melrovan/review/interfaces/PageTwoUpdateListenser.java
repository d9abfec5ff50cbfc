/*
 * Single no-argument callback, updata2, that asks implementers to refresh.
 */
package com.melrovan.review.interfaces;

public interface PageTwoUpdateListenser {

    void updata2();
}
